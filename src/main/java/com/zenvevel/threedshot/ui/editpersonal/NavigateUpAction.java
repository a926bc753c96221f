package com.zenvevel.threedshot.ui.editpersonal;

import com.zenvevel.navigation.j0;

/**
 * Bound to a j0 instance. Invoking it calls G() on that instance.
 */
final class NavigateUpAction extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function0 {
    NavigateUpAction(Object obj) {
        super(0, obj, j0.class, "navigateUp", "navigateUp()Z", 8);
    }

    public final void navigateUp() {
        j0 navController = (j0)this.m;
        int defaultState = EditPersonalInfoFragment.DEFAULT_STATE;
        navController.G();
    }

    @Override
    public Object invoke() {
        navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
