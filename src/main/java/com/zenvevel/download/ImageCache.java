/*
 * Empty marker type in which the cache manager singleton is stored.
 */
package com.zenvevel.download;

public interface ImageCache {

}
