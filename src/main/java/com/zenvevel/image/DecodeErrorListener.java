/*
 * Refuses every partially decoded image, so the platform decoder throws instead of returning an
 * incomplete picture.
 */
package com.zenvevel.image;

import android.graphics.ImageDecoder;

class DecodeErrorListener implements ImageDecoder.OnPartialImageListener {
    DecodeErrorListener(HeaderDecodedListener baseImageDecoder) {
    }

    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        // Partially decoded images are not accepted
        return false;
    }
}
