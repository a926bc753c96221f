package com.zenvevel.threedshot.ui.model.screen;

import com.zenvevel.hb.p;
import com.zenvevel.modelpreview.ModelWebViewParams;
import com.zenvevel.functions.l;
import com.zenvevel.collections.m;

final class ModelParamsUpdateLambda extends m implements l {
  final ModelViewModel viewModel;

  @Override
  public Object invoke(Object value) {
    ModelWebViewParams params = (ModelWebViewParams)value;
    com.zenvevel.ub.l.e(params, "params");
    // The new params are handed over first, and only then is the loading flag set to false.
    ModelViewModel.access$getModelInfoLiveData(this.viewModel).l(params);
    ModelViewModel.access$getIsLoadingLiveData(this.viewModel).l(Boolean.FALSE);
    return p.a;
  }

  ModelParamsUpdateLambda(ModelViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
