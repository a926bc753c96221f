/*
 * Click listener for the capture button that calls startCapture on its controller, so each tap
 * either starts or stops a capture.
 */
package com.zenvevel.capture;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements View.OnClickListener {
    public final CapturePreviewController controller;

    @Override
    public final void onClick(View it) {
        CapturePreviewController controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.startCapture();
    }

    public ControlClickListener(CapturePreviewController controller) {
        this.controller = controller;
    }
}
