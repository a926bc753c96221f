/*
 * On an image-loading failure, clears the isLoadingImages flag and then forwards the throwable to
 * the view model's handleError.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class ErrorHandlingCallback extends Lambda implements Function1 {
  final ModelProcessingViewModel viewModel;

  ErrorHandlingCallback(ModelProcessingViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object obj) {
    Throwable throwable = (Throwable) obj;
    Intrinsics.checkNotNullParameter(throwable, "error");
    // The flag is posted before handleError runs, so it is cleared even if handling the error
    // throws.
    ModelProcessingViewModel.getIsLoadingImages(viewModel).postValue(false);
    ModelProcessingViewModel.handleError(viewModel, throwable);
    return Unit.INSTANCE;
  }
}
