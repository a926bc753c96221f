/*
 * Once raw images are ready, publishes them to the view model's rawImages LiveData, clears
 * isLoadingImages and saves the processing state.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;
import com.zenvevel.nativeframework.imaging.RawImage;

import java.util.List;

final class RawImagesCallback extends Lambda implements Function0 {
  final List<RawImage> images;
  final ModelProcessingViewModel viewModel;

  RawImagesCallback(ModelProcessingViewModel viewModel, List<? extends RawImage> list) {
    super(0);
    this.viewModel = viewModel;
    this.images = (List<RawImage>) list;
  }

  @Override
  public Object invoke() {
    ModelProcessingViewModel.getRawImages(viewModel).postValue(images);
    ModelProcessingViewModel.getIsLoadingImages(viewModel).postValue(false);
    // The two posts are delivered later on the main thread, so observers may not have received the
    // images yet when the state is saved.
    viewModel.saveProcessingState();
    return Unit.INSTANCE;
  }
}
