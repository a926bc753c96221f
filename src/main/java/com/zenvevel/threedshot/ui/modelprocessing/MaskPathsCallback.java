/*
 * Handles finished segmentation results. It clears isProcessing, replaces the background editing
 * parameters on the current processing info with new ones built from the returned masks and paths,
 * and then starts crop detection on the masks.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function2;

import java.util.List;

final class MaskPathsCallback extends Lambda implements Function2 {
  final ModelProcessingViewModel viewModel;

  MaskPathsCallback(ModelProcessingViewModel viewModel) {
    super(2);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object first, Object second) {
    List masks = (List) first;
    List paths = (List) second;
    Intrinsics.checkNotNullParameter(masks, "masks");
    Intrinsics.checkNotNullParameter(paths, "paths");
    ModelProcessingViewModel.getIsProcessing(viewModel).postValue(false);
    // If no processing info has been published yet, the parameters are skipped but crop detection
    // still runs.
    ModelProcessingInfo modelProcessingInfo = (ModelProcessingInfo) viewModel.observeProcessingInfo().getValue();
    if (modelProcessingInfo != null) {
      // The object is changed in place without a new post, so observers of the processing info are
      // not notified. Blur starts disabled with no point or offset because of mask 7.
      modelProcessingInfo.setEditBackgroundParams(new EditBackgroundParams(paths, masks, new RemoveBackgroundParams(false, null, null, null, 15), new BlurBackgroundParams(false, null, null, 7)));
    }
    ModelProcessingViewModel.runCropDetection(viewModel, masks);
    return Unit.INSTANCE;
  }
}
