/*
 * Error callback for upload links and file upload. It reports every error except a user cancel,
 * wrapped as an upload failure, and then always clears the submit and cancelling state.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.common.exception.ZenvevelModelUploadingFailedException;
import com.zenvevel.common.exception.ZenvevelUserCanceledUploadException;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.state.BaseViewModel;

final class UploadErrorHandler extends Lambda implements Function1 {
    final ModelProcessingViewModel viewModel;

    @Override
    public Object invoke(Object err) {
        Throwable error = (Throwable) err;
        // A user-cancelled upload is not shown as an error, but the reset below still runs.
        if (!(error instanceof ZenvevelUserCanceledUploadException)) {
            BaseViewModel.showError$default(this.viewModel, new ZenvevelModelUploadingFailedException(error.toString()), true, false, 4, null);
        }

        ModelProcessingViewModel.resetSubmitState(this.viewModel);
        ModelProcessingViewModel.getIsCancelling(this.viewModel).postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    UploadErrorHandler(ModelProcessingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
