/*
 * Header callback for ImageDecoder.decodeBitmap that applies the sample size given at
 * construction, ignoring the image info and source.
 */
package com.zenvevel.threedshot.util;

import android.graphics.ImageDecoder;

public final class SampleSizeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int sampleSize;

    public SampleSizeListener(int i) {
        this.sampleSize = i;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        imageDecoder.setTargetSampleSize(this.sampleSize);
    }
}
