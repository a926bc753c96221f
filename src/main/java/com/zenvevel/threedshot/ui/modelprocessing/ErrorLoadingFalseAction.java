/*
 * On a file-loading failure, passes the throwable to handleError and then posts false to
 * isLoadingFiles.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class ErrorLoadingFalseAction extends Lambda implements Function1 {
  final ModelProcessingViewModel viewModel;

  ErrorLoadingFalseAction(ModelProcessingViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object obj) {
    Throwable throwable = (Throwable) obj;
    Intrinsics.checkNotNullParameter(throwable, "throwable");
    // This is the reverse order of ErrorHandlingCallback: the error is handled first. If
    // handleError throws, isLoadingFiles is left unchanged.
    ModelProcessingViewModel.handleError(viewModel, throwable);
    ModelProcessingViewModel.getIsLoadingFiles(viewModel).postValue(false);
    return Unit.INSTANCE;
  }
}
