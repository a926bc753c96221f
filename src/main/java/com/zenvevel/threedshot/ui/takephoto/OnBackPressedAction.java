/*
 * Zero-argument callback bound to a TakePhotoFragment when it is constructed. Invoking it calls
 * onBackClick on that fragment and returns Unit.
 */
package com.zenvevel.threedshot.ui.takephoto;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class OnBackPressedAction extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        ((TakePhotoFragment) receiver).onBackClick();
        return Unit.INSTANCE;
    }

    OnBackPressedAction(Object obj) {
        super(0, obj, TakePhotoFragment.class, "onBackPressed", "onBackPressed()V", 0);
    }
}
