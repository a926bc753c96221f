/*
 * Empty package-private class with no members.
 */
package com.zenvevel.thumbnail;

class ThumbnailSupport {
}
