/*
 * Callback for a failed video creation. It clears the view model's processing flag, then shows an
 * error built from a new ZenvevelVideoCreationFailedException.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.common.exception.ZenvevelVideoCreationFailedException;
import com.zenvevel.functions.Function0;
import kotlin.Unit;
import com.zenvevel.state.BaseViewModel;

final class VideoCreationFailedAction extends Lambda<Unit> implements Function0<Unit> {
    final ModelViewModel viewModel;

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    VideoCreationFailedAction(ModelViewModel modelViewModel) {
        super(0);
        this.viewModel = modelViewModel;
    }

    public final void perform() {
        // The flag is cleared first, so the processing state ends even if showing the error fails.
        ModelViewModel.getIsVideoProcessingLiveData(this.viewModel).postValue(Boolean.FALSE);
        BaseViewModel.showError$default(this.viewModel, new ZenvevelVideoCreationFailedException(), true, false, 4, null);
    }
}
