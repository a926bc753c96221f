/*
 * Error callback for the file downloads. It reports a video-creation failure through the base
 * error display, resets download progress to 0, clears the isDeleting flag and drops the
 * downloader's cached files, so a later attempt starts from an empty cache.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.common.exception.ZenvevelVideoCreationFailedException;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.thread.FileDownloader;

final class CreationFailedHandler extends Lambda implements Function1 {
    final ModelViewModel viewModel;

    CreationFailedHandler(ModelViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }

    @Override // com.zenvevel.functions.Function1
    public Object invoke(Object obj) {
        // The error value is only null-checked and never inspected, so every failure produces the
        // same exception.
        Intrinsics.checkNotNullParameter(obj, "it");
        BaseViewModel.showError$default(this.viewModel, new ZenvevelVideoCreationFailedException(), true, false, 4, null);
        ModelViewModel.getProgressLiveData(this.viewModel).postValue(0);
        ModelViewModel.getIsDeletingLiveData(this.viewModel).postValue(false);
        ((FileDownloader) ModelViewModel.getFilePaths(this.viewModel)).clearCache();
        return Unit.INSTANCE;
    }
}
