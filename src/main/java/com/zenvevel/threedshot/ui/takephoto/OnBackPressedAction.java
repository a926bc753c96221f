package com.zenvevel.threedshot.ui.takephoto;

import com.zenvevel.collections.FunctionReference;
import com.zenvevel.core.Unit;
import com.zenvevel.functions.Function0;

/**
 * Zero-argument callback that forwards to onBackPressed on the bound TakePhotoFragment.
 */
final class OnBackPressedAction extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        ((TakePhotoFragment) receiver).onBackPressed();
        return Unit.INSTANCE;
    }

    OnBackPressedAction(Object obj) {
        super(0, obj, TakePhotoFragment.class, "onBackPressed", "onBackPressed()V", 0);
    }
}
