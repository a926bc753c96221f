/*
 * Installed by ModeOptionsView as the click action of its mode row, so a tap anywhere on that row
 * reaches the view's dismiss callback.
 */
package com.zenvevel.modeselector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zenvevel.threedshot.util.AppUtils;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the dismiss action of [ModeOptionsView], then hides the keyboard.
 */
final class DismissKeyboardAction extends Lambda implements Function0 {
    final ModeOptionsView view;

    DismissKeyboardAction(ModeOptionsView modeOptionsView) {
        super(0);
        this.view = modeOptionsView;
    }

    @Override
    public Object invoke() {
        // The callback is looked up at tap time, so a later setOnDismiss replaces it; keyboard
        // hiding always follows it.
        this.view.getOnDismiss().invoke();
        AppUtils.hideKeyboard(this.view);
        return Unit.INSTANCE;
    }
}
