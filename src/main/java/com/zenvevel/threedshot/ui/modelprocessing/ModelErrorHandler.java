/*
 * Failure callback for a model operation: it shows the throwable through the view model's shared
 * error display and then resets the view model's submit state.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.state.BaseViewModel;

final class ModelErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final ModelProcessingViewModel viewModel;

    ModelErrorHandler(ModelProcessingViewModel modelProcessingViewModel) {
        super(1);
        this.viewModel = modelProcessingViewModel;
    }

    @Override
    public Unit invoke(Throwable th) {
        doInvoke(th);
        return Unit.INSTANCE;
    }

    public final void doInvoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // The error display comes first and resetSubmitState runs right after it, for every
        // non-null throwable.
        BaseViewModel.showError$default(this.viewModel, th, true, false, 4, null);
        ModelProcessingViewModel.resetSubmitState(this.viewModel);
    }
}
