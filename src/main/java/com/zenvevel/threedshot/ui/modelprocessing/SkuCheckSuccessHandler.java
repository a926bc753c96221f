/*
 * Success callback for the SKU/VIN validation. It optionally logs the event, then starts a second
 * check of whether the SKU or VIN exists. That check uses the upload token and model VIN, with
 * CropStartAction as its success action and SkuCheckErrorHandler as its error action.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.api.AnalyticsApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SkuCheckSuccessHandler extends Lambda implements Function1 {
  final ModelProcessingViewModel viewModel;
  final ModelProcessingInfo processingParams;

  @Override
  public Object invoke(Object result) {
    Unit it = (Unit) result;
    // The result carries no data. It is only null-checked.
    Intrinsics.checkNotNullParameter(it, "it");
    if (ModelProcessingViewModel.isLoggingEnabled(this.viewModel)) {
      AnalyticsApi.Helpers.dispatchWithDefaults$default(ModelProcessingViewModel.getLogger(this.viewModel), -101, "VIN/SKU is correct", null, 4, null);
    }
    // Chains the second check: cropping starts only through CropStartAction, and errors go to
    // SkuCheckErrorHandler.
    ModelProcessingViewModel.access$checkSkuOrVinExists(this.viewModel, processingParams.getUploadToken(), processingParams.getModelVin(), new CropStartAction(this.viewModel, processingParams), new SkuCheckErrorHandler(this.viewModel));

    return Unit.INSTANCE;
  }

  SkuCheckSuccessHandler(ModelProcessingViewModel viewModel, ModelProcessingInfo processingParams) {
    super(1);
    this.viewModel = viewModel;
    this.processingParams = processingParams;
  }
}
