/*
 * Long-press callback for the capture button. A true argument calls startCapture and false calls
 * stopCapture. Because startCapture toggles, true during a running capture stops it.
 */
package com.zenvevel.capture;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ControlVisibilityHandler extends Lambda implements Function1 {
    final CapturePreviewController controller;

    ControlVisibilityHandler(CapturePreviewController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object flag) {
        if ((Boolean) flag) {
            this.controller.startCapture();
        } else {
            this.controller.stopCapture();
        }
        return Unit.INSTANCE;
    }
}
