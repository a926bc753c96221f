package com.zenvevel.capturing;

import androidx.lifecycle.d0;

import com.zenvevel.capture.CapturePreviewController;

/**
 * Passes observed double values to the fragment's preview controller.
 */
public final class DoubleObserver implements d0 {
    public final BaseCapturingFragment fragment;

    public DoubleObserver(BaseCapturingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object it) {
        Double val = (Double) it;
        CapturePreviewController controller = fragment.getPreviewController();
        if (controller != null) {
            controller.setDoubleValue(val);
        }
    }
}
