/*
 * Receives a preview image that Callbacks has already wrapped as a CompressedImage.
 */
package com.zenvevel.nativeframework.callbacks;

import com.zenvevel.nativeframework.imaging.CompressedImage;

public interface ObjectCreatorGotPreviewCallback {

    void onReceive(CompressedImage image);

}
