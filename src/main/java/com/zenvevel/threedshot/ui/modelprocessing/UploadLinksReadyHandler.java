/*
 * Callback that receives the files with their upload links. It optionally logs event code -4, then
 * starts the upload through the view model with those links and the stored processing info.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.api.AnalyticsApi;
import com.zenvevel.model.FilesWithLinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UploadLinksReadyHandler extends Lambda implements Function1 {
  final ModelProcessingViewModel viewModel;
  final ModelProcessingInfo processingParams;

  @Override
  public Object invoke(Object value) {
    FilesWithLinks links = (FilesWithLinks) value;
    // The links object is null-checked before logging and upload.
    Intrinsics.checkNotNullParameter(links, "it");
    if (ModelProcessingViewModel.isLoggingEnabled(this.viewModel)) {
      AnalyticsApi.Helpers.dispatchWithDefaults$default(ModelProcessingViewModel.getLogger(this.viewModel), -4, "Upload links are ready", null, 4, null);
    }

    // The stored processing info goes along with the links.
    ModelProcessingViewModel.startUpload(this.viewModel, links, this.processingParams);
    return Unit.INSTANCE;
  }

  UploadLinksReadyHandler(ModelProcessingViewModel viewModel, ModelProcessingInfo processingParams) {
    super(1);
    this.viewModel = viewModel;
    this.processingParams = processingParams;
  }
}
