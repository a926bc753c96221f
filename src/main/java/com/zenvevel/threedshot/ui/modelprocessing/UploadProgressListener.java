/*
 * Image processing progress callback that maps the processor's integer progress onto the first
 * half of the view model's upload percent.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

final class UploadProgressListener extends Lambda implements Function1 {
  final ModelProcessingViewModel viewModel;

  @Override
  public Object invoke(Object progress) {
    this.invoke(((Number) progress).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(int progress) {
    // Halves the value and rounds it. For example, 37 becomes 18.5 and rounds to 19, and 100
    // becomes 50, where packing progress takes over.
    ModelProcessingViewModel.getUploadPercent(this.viewModel).setValue(MathKt.roundToInt((double) progress * 0.5D));
  }

  UploadProgressListener(ModelProcessingViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
