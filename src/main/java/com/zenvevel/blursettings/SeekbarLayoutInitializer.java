/*
 * Prepares a ZenvevelSeekbar for the blur panel: percent display on, direct interaction off, and
 * the shared layout params applied. It returns the same seekbar so the caller can chain
 * setOnPercentListener.
 */
package com.zenvevel.blursettings;

import android.widget.FrameLayout;

import com.zenvevel.threedshot.uicomponents.seekbar.ZenvevelSeekbar;

final class SeekbarLayoutInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final FrameLayout.LayoutParams layoutParams;

    SeekbarLayoutInitializer(FrameLayout.LayoutParams layoutParams) {
        super(1);
        this.layoutParams = layoutParams;
    }

    @Override
    public Object invoke(Object obj) {
        ZenvevelSeekbar zenvevelSeekbar = (ZenvevelSeekbar) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zenvevelSeekbar, "it");
        zenvevelSeekbar.setPercentVisible(true);
        // BlurSettingsView forwards touches to the seekbar through handleMotion instead.
        zenvevelSeekbar.setInteractive(false);
        zenvevelSeekbar.setLayoutParams(this.layoutParams);
        return zenvevelSeekbar;
    }
}
