package com.zenvevel.threedshot.ui.modelprocessing;

import android.util.Log;

import com.zenvevel.common.exception.ZenvevelPackingFailedException;
import com.zenvevel.state.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PackingFailureHandler extends Lambda implements Function1 {
  final ModelProcessingViewModel viewModel;

  @Override
  public Object invoke(Object message) {
    this.invoke((String) message);
    return Unit.INSTANCE;
  }

  /**
   * Upload counters are reset before the error is shown. The raw message goes only to the debug
   * log, while the user sees ZenvevelPackingFailedException.
   */
  public final void invoke(String message) {
    // A null message throws before any state changes.
    Intrinsics.checkNotNullParameter(message, "message");
    ModelProcessingViewModel.resetSubmitState(this.viewModel);
    BaseViewModel.showError$default(this.viewModel, (Throwable) (new ZenvevelPackingFailedException()), true, false, 4, null);
    Log.d("PackingFailed", message);
  }

  PackingFailureHandler(ModelProcessingViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
