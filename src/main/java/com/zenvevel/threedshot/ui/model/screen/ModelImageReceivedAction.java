/*
 * Callback run when a compressed image container arrives. It clears the view model's deleting
 * flag, then starts video creation from that container.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;

final class ModelImageReceivedAction extends Lambda<Unit> implements Function1<CompressedImageContainer, Unit> {
    final ModelViewModel viewModel;

    @Override
    public Unit invoke(CompressedImageContainer compressedImageContainer) {
        perform(compressedImageContainer);
        return Unit.INSTANCE;
    }

    ModelImageReceivedAction(ModelViewModel modelViewModel) {
        super(1);
        this.viewModel = modelViewModel;
    }

    public final void perform(CompressedImageContainer container) {
        Intrinsics.checkNotNullParameter(container, "container");
        // The flag is posted before creation starts, but postValue delivers on the main thread
        // later, so observers may see it after creation has begun.
        ModelViewModel.getIsDeletingLiveData(this.viewModel).postValue(Boolean.FALSE);
        ModelViewModel.startVideoCreation(this.viewModel, container);
    }
}
