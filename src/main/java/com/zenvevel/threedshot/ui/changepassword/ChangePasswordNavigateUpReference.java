/*
 * Zero-argument function that calls navigateUp on the NavController passed in. It discards the
 * boolean result and returns Unit so it fits Function0.
 */
package com.zenvevel.threedshot.ui.changepassword;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.Unit;
import com.zenvevel.functions.Function0;
import androidx.navigation.NavController;

final class ChangePasswordNavigateUpReference extends AdaptedFunctionReference implements Function0 {
    @Override
    public Object invoke() {
        ((NavController) this.receiver).navigateUp();

        return Unit.INSTANCE;
    }

    ChangePasswordNavigateUpReference(Object obj) {
        super(0, obj, NavController.class, "navigateUp", "navigateUp()Z", 8);
    }
}
