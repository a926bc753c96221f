/*
 * Wraps a ModelProcessingViewModel as a no-argument callback: each call runs stopSegmentation on
 * that view model and returns Unit.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class CancelSegmentationAction extends FunctionReferenceImpl implements Function0 {
    CancelSegmentationAction(Object obj) {
        super(0, obj, ModelProcessingViewModel.class, "onCancelSegmentationClicked", "onCancelSegmentationClicked()V", 0);
    }

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    /**
     * The stored receiver is cast on every call, so a receiver that is not a
     * ModelProcessingViewModel fails here with ClassCastException.
     */
    public final void doInvoke() {
        ((ModelProcessingViewModel) this.receiver).stopSegmentation();
    }
}
