package com.zenvevel.capturing;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.zenvevel.capture.CapturePreviewController;

/**
 * Passes observed bitmaps to the fragment's preview controller.
 */
public final class BitmapObserver implements Observer {
    public final BaseCapturingFragment fragment;

    public BitmapObserver(BaseCapturingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        Bitmap val = (Bitmap) it;
        CapturePreviewController controller = fragment.getCaptureController();
        // A cleared preview (null) shows nothing.
        if (controller != null && val != null) {
            controller.showFirstFrame(val);
        }
    }
}
