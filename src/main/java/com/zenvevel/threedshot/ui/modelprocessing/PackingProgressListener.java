/*
 * Packing progress callback that writes to the view model's upload percent and logs the raw value.
 * It covers the second half of the bar, after UploadProgressListener's first half.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

final class PackingProgressListener extends Lambda implements Function1 {
  final ModelProcessingViewModel viewModel;

  @Override
  public Object invoke(Object value) {
    float progress = ((Number) value).floatValue();
    // Maps a 0..1 fraction onto 50..100 with integer halving. For example, 0.37 rounds to 37, 37 /
    // 2 is 18, and 50 + 18 gives 68. A value of 1.0 gives 100.
    int progressInt = 50 + MathKt.roundToInt(progress * 100) / 2;
    ModelProcessingViewModel.getUploadPercent(this.viewModel).setValue(progressInt);
    Log.d("PackingProgress", String.valueOf(progress));
    return Unit.INSTANCE;
  }

  PackingProgressListener(ModelProcessingViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
