/*
 * Confirmation callback that starts processing of an uploaded file set: it ends the confirming
 * state and calls processModel with the files' id and the captured processing info.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.model.FilesWithLinks;

final class StartProcessingAction extends Lambda<Unit> implements Function0<Unit> {
    final ModelProcessingInfo $state;
    final FilesWithLinks $this_with;
    final ModelProcessingViewModel viewModel;

    StartProcessingAction(ModelProcessingViewModel modelProcessingViewModel, FilesWithLinks filesWithLinks, ModelProcessingInfo modelProcessingInfo) {
        super(0);
        this.viewModel = modelProcessingViewModel;
        this.$this_with = filesWithLinks;
        this.$state = modelProcessingInfo;
    }

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        ModelProcessingViewModel.getIsConfirming(this.viewModel).postValue(Boolean.FALSE);
        // processModel receives 0 and 0L for its next two arguments. The confirming flag is posted
        // before the call, so it is cleared even if processModel throws.
        ModelProcessingViewModel.processModel$default(this.viewModel, this.$this_with.getId(), this.$state, 0, 0L, 12);
    }
}
