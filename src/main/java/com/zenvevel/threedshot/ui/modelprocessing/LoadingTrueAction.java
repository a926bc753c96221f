/*
 * A one-argument action that ignores its Unit argument and posts true to isLoadingFiles, marking
 * file loading as started.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class LoadingTrueAction extends Lambda implements Function1 {
  final ModelProcessingViewModel viewModel;

  LoadingTrueAction(ModelProcessingViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object obj) {
    // The argument is only checked for null. A null throws before the flag is posted.
    Intrinsics.checkNotNullParameter((Unit) obj, "it");
    ModelProcessingViewModel.getIsLoadingFiles(viewModel).postValue(true);
    return Unit.INSTANCE;
  }
}
