/*
 * Failure callback for the SKU check that handles an already-taken SKU separately from all other
 * errors.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.common.exception.ZenvevelSkuIsAlreadyTakenException;
import com.zenvevel.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SkuErrorHandler extends Lambda<Unit> implements Function2<Throwable, String, Unit> {
    final ModelProcessingViewModel viewModel;

    SkuErrorHandler(ModelProcessingViewModel modelProcessingViewModel) {
        super(2);
        this.viewModel = modelProcessingViewModel;
    }

    @Override
    public Unit invoke(Throwable th, String str) {
        doInvoke(th, str);
        return Unit.INSTANCE;
    }

    public final void doInvoke(Throwable th, String str) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        if (th instanceof ZenvevelSkuIsAlreadyTakenException) {
            // setValue delivers the message to active observers at once; replacing it with null
            // means an observer that attaches later does not receive the old message. Both calls
            // must run on the main thread.
            ModelProcessingViewModel.getValidationError(this.viewModel).setValue(str);
            ModelProcessingViewModel.getValidationError(this.viewModel).setValue(null);
        } else {
            // Other errors end file loading and go to the view model's general error handling; the
            // message string is ignored on this path.
            ModelProcessingViewModel.getIsLoadingFiles(this.viewModel).postValue(Boolean.FALSE);
            ModelProcessingViewModel.handleError(this.viewModel, th);
        }
    }
}
