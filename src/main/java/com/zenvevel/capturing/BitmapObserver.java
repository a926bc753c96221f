package com.zenvevel.capturing;

import android.graphics.Bitmap;

import androidx.lifecycle.d0;

import com.zenvevel.capture.CapturePreviewController;

/**
 * Passes observed bitmaps to the fragment's preview controller.
 */
public final class BitmapObserver implements d0 {
    public final BaseCapturingFragment fragment;

    public BitmapObserver(BaseCapturingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object it) {
        Bitmap val = (Bitmap) it;
        CapturePreviewController controller = fragment.getPreviewController();
        if (controller != null) {
            controller.setBitmap(val);
        }
    }
}
