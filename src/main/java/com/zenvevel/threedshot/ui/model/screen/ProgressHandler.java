/*
 * Download progress callback: converts the reported number to an int, truncating any fraction so
 * that 42.7 becomes 42, and posts it as the view model's download progress.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class ProgressHandler extends Lambda implements Function1 {
    final ModelViewModel viewModel;

    ProgressHandler(ModelViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }

    @Override // com.zenvevel.functions.Function1
    public Object invoke(Object progress) {
        int it = ((Number) progress).intValue();
        ModelViewModel.getProgressLiveData(this.viewModel).postValue(Integer.valueOf(it));
        return Unit.INSTANCE;
    }
}
