/*
 * Receives a wrapped preview image plus the names of cached packed images.
 */
package com.zenvevel.nativeframework.callbacks;

import com.zenvevel.nativeframework.imaging.CompressedImage;

public interface PostProcessingReceiveCachedPackedImagesCallback {

    void onReceive(CompressedImage image, String[] names);

}
