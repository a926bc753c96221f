/*
 * Hands every touch on the blur settings overlay to BlurSettingsView.onOverlayTouch and always
 * returns true, so the overlay consumes the whole gesture.
 */
package com.zenvevel.blursettings;

import android.view.MotionEvent;
import android.view.View;

public final class BlurSettingsTouchListener implements View.OnTouchListener {
    public final BlurSettingsView owner;

    public BlurSettingsTouchListener(BlurSettingsView blurSettingsView) {
        this.owner = blurSettingsView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BlurSettingsView.onOverlayTouch(this.owner, view, motionEvent);
        return true;
    }
}
