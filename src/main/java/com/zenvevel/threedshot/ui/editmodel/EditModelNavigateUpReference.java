/*
 * Wraps a NavController as a no-argument function that calls its navigateUp and returns Unit.
 */
package com.zenvevel.threedshot.ui.editmodel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.zenvevel.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;

final class EditModelNavigateUpReference extends FunctionReferenceImpl implements Function0 {
    EditModelNavigateUpReference(Object obj) {
        super(0, obj, NavController.class, "navigateUp", "navigateUp()Z", 8);
    }

    @Override
    public Object invoke() {
        NavController navController = (NavController) this.receiver;
        int defaultValue = EditModelFragment.defaultValue;
        // The boolean that navigateUp returns is discarded, so callers cannot tell whether
        // navigation took place.
        navController.navigateUp();
        return Unit.INSTANCE;
    }
}
