/*
 * Abandons the current processing run: it resets the upload state, clears the outputs and
 * navigates up.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResetProcessingState extends Lambda<Unit> implements Function0<Unit> {
    final ModelProcessingFragment fragment;

    ResetProcessingState(ModelProcessingFragment modelProcessingFragment) {
        super(0);
        this.fragment = modelProcessingFragment;
    }

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        // Both view model resets happen before navigateUp, so the view model holds no leftover
        // results when the screen is left.
        this.fragment.getViewModel().resetUploadState();
        this.fragment.getViewModel().clearOutputs();
        this.fragment.getNavController().navigateUp();
    }
}
