package com.zenvevel.ui.base;

import androidx.fragment.app.Fragment;

import com.zenvevel.threedshot.util.AppUtils;

/**
 * Bound reference to AppUtils.hideKeyboard. The receiver must be a Fragment, or invoke throws
 * ClassCastException.
 */
final class HideKeyboardReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    HideKeyboardReference(Object object) {
        super(0, object, AppUtils.class, "hideKeyboard", "hideKeyboard(Landroidx/fragment/app/Fragment;)V", 1);
    }

    @Override
    public Object invoke() {
        AppUtils.hideKeyboard((Fragment) this.receiver);
        return kotlin.Unit.INSTANCE;
    }
}
