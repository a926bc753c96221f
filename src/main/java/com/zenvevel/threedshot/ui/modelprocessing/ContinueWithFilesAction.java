package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.nativeframework.imaging.RawImage;

import java.util.List;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the crop has been detected from the segmentation masks (or straight away when it
 * cannot be): publishes the masks for the preview, ends the image loading and saves the state,
 * as loadRawImages does with masks it already has.
 */
final class ContinueWithFilesAction extends Lambda<Unit> implements Function0<Unit> {
    final ModelProcessingViewModel viewModel;
    final List<RawImage> masks;

    ContinueWithFilesAction(ModelProcessingViewModel viewModel, List<RawImage> masks) {
        super(0);
        this.viewModel = viewModel;
        this.masks = masks;
    }

    @Override
    public Unit invoke() {
        ModelProcessingViewModel.getRawImages(this.viewModel).postValue(this.masks);
        ModelProcessingViewModel.getIsLoadingImages(this.viewModel).postValue(false);
        this.viewModel.saveProcessingState();
        return Unit.INSTANCE;
    }
}
