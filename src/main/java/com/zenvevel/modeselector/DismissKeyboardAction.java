package com.zenvevel.modeselector;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.threedshot.util.AppUtils;
import com.zenvevel.collections.m;

/**
 * Runs the dismiss action of [ModeOptionsView], then hides the keyboard.
 */
final class DismissKeyboardAction extends m implements a {
    final ModeOptionsView view;

    DismissKeyboardAction(ModeOptionsView modeOptionsView) {
        super(0);
        this.view = modeOptionsView;
    }

    @Override
    public Object invoke() {
        // The callback runs first, then the keyboard is hidden. ModeRowView taps reach onDismiss
        // here, not onModeClick.
        this.view.getOnDismiss().invoke();
        AppUtils.hideKeyboard(this.view);
        return p.a;
    }
}
