/*
 * One-argument callback bound to a ModelViewModel that takes loaded ModelWebViewParams, publishes
 * them to the model-info live data and then clears the loading flag by posting false.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.Unit;
import com.zenvevel.modelpreview.ModelWebViewParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ModelParamsUpdateLambda extends Lambda implements Function1 {
  final ModelViewModel viewModel;

  @Override
  public Object invoke(Object value) {
    ModelWebViewParams params = (ModelWebViewParams)value;
    // A null params throws here, before either live data is touched.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
    ModelViewModel.getModelInfoLiveData(this.viewModel).postValue(params);
    ModelViewModel.getIsLoadingLiveData(this.viewModel).postValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }

  ModelParamsUpdateLambda(ModelViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
