/*
 * Lets a NavController's navigateUp be passed where a no-argument function returning Unit is
 * expected. invoke drops navigateUp's boolean result, so the caller cannot tell whether navigation
 * happened.
 */
package com.zenvevel.threedshot.ui.editpersonal;

import androidx.navigation.NavController;

/**
 * Bound to a NavController. Invoking it calls navigateUp() on that instance.
 */
final class NavigateUpAction extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function0 {
    NavigateUpAction(Object obj) {
        super(0, obj, NavController.class, "navigateUp", "navigateUp()Z", 8);
    }

    public final void navigateUp() {
        NavController navController = (NavController)this.receiver;
        int defaultState = EditPersonalInfoFragment.DEFAULT_STATE;
        navController.navigateUp();
    }

    @Override
    public Object invoke() {
        navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
