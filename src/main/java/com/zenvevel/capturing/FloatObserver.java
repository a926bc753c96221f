/*
 * Forwards each observed Float to the fragment's preview controller as its zoom level, fetching
 * the controller anew on each change.
 */
package com.zenvevel.capturing;

import androidx.lifecycle.Observer;

import com.zenvevel.capture.CapturePreviewController;

/**
 * Passes observed float values to the fragment's preview controller.
 */
public final class FloatObserver implements Observer {
    public final BaseCapturingFragment fragment;

    public FloatObserver(BaseCapturingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        Float val;
        val = (Float) it;
        CapturePreviewController controller = fragment.getCaptureController();
        // When no controller exists the zoom value is dropped rather than buffered, so a later
        // controller will not see it.
        if (controller != null) {
            controller.setZoomLevel(val);
        }
    }
}
