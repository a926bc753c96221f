/*
 * Forwards each observed Double to the fragment's preview controller as its rotation, fetching the
 * controller anew on each change.
 */
package com.zenvevel.capturing;

import androidx.lifecycle.Observer;

import com.zenvevel.capture.CapturePreviewController;

/**
 * Passes observed double values to the fragment's preview controller.
 */
public final class DoubleObserver implements Observer {
    public final BaseCapturingFragment fragment;

    public DoubleObserver(BaseCapturingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        Double val = (Double) it;
        CapturePreviewController controller = fragment.getCaptureController();
        // The controller may be null; the value is then dropped, not kept for later.
        if (controller != null) {
            controller.setRotation(val);
        }
    }
}
