/*
 * Receives a detected crop rectangle, posts it to the view model's cropRect LiveData and then runs
 * the onSuccess continuation.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function1;

final class CropRectCallback extends Lambda implements Function1 {
  final Function0<Unit> onSuccess;
  final ModelProcessingViewModel viewModel;

  CropRectCallback(ModelProcessingViewModel viewModel, Function0<Unit> onSuccess) {
    super(1);
    this.viewModel = viewModel;
    this.onSuccess = onSuccess;
  }

  @Override
  public Object invoke(Object obj) {
    RectF rectF = (RectF) obj;
    Intrinsics.checkNotNullParameter(rectF, "cropRect");
    // postValue delivers the rectangle to the main thread later, so onSuccess may run before
    // observers see it.
    ModelProcessingViewModel.getCropRect(viewModel).postValue(rectF);
    onSuccess.invoke();
    return Unit.INSTANCE;
  }
}
