/*
 * Zero-argument callback that SkuCheckSuccessHandler passes as the success action of the SKU/VIN
 * existence check. When invoked, it optionally logs an analytics event and then launches the model
 * job for the stored processing info.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.api.AnalyticsApi;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CropStartAction extends Lambda implements Function0 {
  final ModelProcessingViewModel viewModel;
  final ModelProcessingInfo processingParams;

  @Override
  public Object invoke() {
    if (ModelProcessingViewModel.isLoggingEnabled(this.viewModel)) {
      // Event code -2 is sent with the helper's default extras, only when logging is enabled.
      AnalyticsApi.Helpers.dispatchWithDefaults$default(ModelProcessingViewModel.getLogger(this.viewModel), -2, "SKU is free, start cropping", null, 4, null);
    }
    ModelProcessingViewModel.launchModelJob(this.viewModel, this.processingParams);
    return Unit.INSTANCE;
  }

  CropStartAction(ModelProcessingViewModel viewModel, ModelProcessingInfo processingParams) {
    super(0);
    this.viewModel = viewModel;
    this.processingParams = processingParams;
  }
}
