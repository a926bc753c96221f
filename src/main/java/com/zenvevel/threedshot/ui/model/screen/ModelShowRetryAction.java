/*
 * Callback that ends the video processing state: it posts false to the view model's processing
 * flag and true to its created-visible flag.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ModelShowRetryAction extends Lambda<Unit> implements Function0<Unit> {
    final ModelViewModel viewModel;

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    ModelShowRetryAction(ModelViewModel modelViewModel) {
        super(0);
        this.viewModel = modelViewModel;
    }

    public final void perform() {
        ModelViewModel.getIsVideoProcessingLiveData(this.viewModel).postValue(Boolean.FALSE);
        // Both values go through postValue, so observers receive them on the main thread after
        // this method returns.
        ModelViewModel.getIsVideoCreatedVisibleLiveData(this.viewModel).postValue(Boolean.TRUE);
    }
}
