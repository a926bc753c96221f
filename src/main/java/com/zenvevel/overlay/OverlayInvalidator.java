/*
 * Runnable that invalidates its RotatedFrameView, so a redraw request can be posted to the UI
 * thread, where View.invalidate has to be called.
 */
package com.zenvevel.overlay;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayInvalidator implements Runnable {
    public final RotatedFrameView overlay;

    @Override
    public final void run() {
        View overlay = this.overlay;
        Intrinsics.checkNotNullParameter(overlay, "this$0");
        overlay.invalidate();
    }

    public OverlayInvalidator(RotatedFrameView rotatedFrameView) {
        this.overlay = rotatedFrameView;
    }
}
