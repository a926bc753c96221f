package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SkuUpdateAction extends Lambda<Unit> implements Function0<Unit> {
  final boolean isFree;
  final ModelProcessingFragment fragment;
  final String sku;

  @Override
  public Unit invoke() {
    // A free SKU deletes the model. Otherwise the model is updated with the panel's access token,
    // or null when the panel is gone.
    if (this.isFree) {
      this.fragment.getViewModel().deleteModel(this.sku);
    } else {
      ModelProcessingViewModel viewModel = this.fragment.getViewModel();
      ModelProcessingPanel panel = ModelProcessingFragment.getModelView(this.fragment);
      viewModel.updateModelName(this.sku, panel != null ? panel.getAccessTokenValue() : null);
    }

    return Unit.INSTANCE;
  }

  SkuUpdateAction(boolean isFree, ModelProcessingFragment fragment, String sku) {
    super(0);
    this.isFree = isFree;
    this.fragment = fragment;
    this.sku = sku;
  }
}
