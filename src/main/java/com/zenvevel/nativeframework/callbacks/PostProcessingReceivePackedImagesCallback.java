/*
 * Receives a preview and the packed images; Callbacks wraps both native handles before delivery.
 */
package com.zenvevel.nativeframework.callbacks;

import com.zenvevel.nativeframework.imaging.CompressedImage;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;

public interface PostProcessingReceivePackedImagesCallback {

    void onReceive(CompressedImage preview, CompressedImageContainer images);

}
