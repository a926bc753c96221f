package com.zenvevel.ui.base;

import androidx.fragment.app.Fragment;

import com.zenvevel.threedshot.util.AppUtils;

/**
 * Bound reference to AppUtils.hideSoftKeyboard. The receiver must be a Fragment, or invoke throws
 * ClassCastException.
 */
final class HideKeyboardReference extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
    HideKeyboardReference(Object object) {
        super(0, object, AppUtils.class, "hideSoftKeyboard", "hideSoftKeyboard(Landroidx/fragment/app/Fragment;)V", 1);
    }

    @Override
    public Object invoke() {
        AppUtils.hideSoftKeyboard((Fragment) this.receiver);
        return com.zenvevel.hb.p.a;
    }
}
