/*
 * Progress callback: each reported count clears the cancelling flag and publishes the count
 * through the view model's LiveData.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ProgressHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    final ModelProcessingViewModel viewModel;

    ProgressHandler(ModelProcessingViewModel modelProcessingViewModel) {
        super(1);
        this.viewModel = modelProcessingViewModel;
    }

    @Override
    public Unit invoke(Integer num) {
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int count) {
        // Both values go through postValue, so this can run off the main thread. If several posts
        // arrive quickly, observers may see only the latest one.
        ModelProcessingViewModel.getIsCancelling(this.viewModel).postValue(Boolean.FALSE);
        ModelProcessingViewModel.getProcessedCount(this.viewModel).postValue(count);
    }
}
