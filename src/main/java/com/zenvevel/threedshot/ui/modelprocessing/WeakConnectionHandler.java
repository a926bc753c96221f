/*
 * When the uploader reports a weak connection, posts true to the view model's isCancelling;
 * resetSubmitState and UploadErrorHandler post false again.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class WeakConnectionHandler extends Lambda implements Function0 {
    
    final ModelProcessingViewModel viewModel;

    @Override
    public Object invoke() {
        ModelProcessingViewModel.getIsCancelling(this.viewModel).postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    WeakConnectionHandler(ModelProcessingViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
    
}
