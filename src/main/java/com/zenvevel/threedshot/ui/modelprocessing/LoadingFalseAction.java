/*
 * A no-argument action that posts false to the view model's isLoadingImages LiveData, marking
 * image loading as finished.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class LoadingFalseAction extends Lambda implements Function0 {
  final ModelProcessingViewModel viewModel;

  LoadingFalseAction(ModelProcessingViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke() {
    // Because it uses postValue, this can be invoked from a background thread.
    ModelProcessingViewModel.getIsLoadingImages(viewModel).postValue(false);
    return Unit.INSTANCE;
  }
}
