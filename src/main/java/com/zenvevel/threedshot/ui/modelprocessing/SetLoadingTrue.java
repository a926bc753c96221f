/*
 * Marks file loading as started by posting true to the view model's isLoadingFiles LiveData.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SetLoadingTrue extends Lambda<Unit> implements Function0<Unit> {
    final ModelProcessingViewModel viewModel;

    SetLoadingTrue(ModelProcessingViewModel modelProcessingViewModel) {
        super(0);
        this.viewModel = modelProcessingViewModel;
    }

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        // postValue accepts calls from background threads; the value reaches observers later, on
        // the main thread.
        ModelProcessingViewModel.getIsLoadingFiles(this.viewModel).postValue(Boolean.TRUE);
    }
}
