/*
 * Zoom listener that setZoomRange installs on the camera preview. It multiplies the controller's
 * current zoom by the incoming factor, clamps the product, and stores it through setZoom, which
 * notifies the host and the arrow.
 */
package com.zenvevel.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ZoomSeekHandler extends Lambda implements Function1 {
    final CapturePreviewController controller;

    ZoomSeekHandler(CapturePreviewController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object value) {
        float scaleFactor = ((Number) value).floatValue();
        // Example with minZoom 0.5: a zoom of 0.8 times 1.5 gives 1.2, clamped to 1.0. A zoom of
        // 0.6 times 0.5 gives 0.3, raised to 0.5.
        float newVal = CapturePreviewController.getZoom(this.controller) * scaleFactor;
        // keep the zoom between the minimal supported value and 1
        if (newVal > 1.0F) {
            newVal = 1.0F;
        } else if (newVal < CapturePreviewController.getMinZoom(this.controller)) {
            newVal = CapturePreviewController.getMinZoom(this.controller);
        }

        CapturePreviewController.setZoom(this.controller, newVal);
        return Unit.INSTANCE;
    }
}
