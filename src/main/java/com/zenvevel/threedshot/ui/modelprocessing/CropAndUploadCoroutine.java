/*
 * Crops and filters the captured model images, then hands the results to the capture session for
 * packing. It first marks the upload as in progress and prepares the session. It then picks a crop
 * rectangle by background mode and starts the image processor. After that it wires the progress
 * and packing callbacks, processes every image, records the resulting sizes, resets the processor
 * and packs the output. From then on the callbacks defined alongside this class take over: packing
 * progress, failure, dialog hiding and completion.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import android.graphics.RectF;

import com.zenvevel.capture3.ImageProcessor;
import kotlin.ResultKt;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.domain.entity.ProcessingImageSizes;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
  f = "ModelProcessingViewModel.kt",
  l = {},
  m = "invokeSuspend",
  c = "com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingViewModel$cropAndUpload$1"
)
final class CropAndUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  final ModelProcessingInfo processingParams;
  final ModelProcessingViewModel viewModel;

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows the failure if the coroutine was resumed with one, so nothing below runs on a
    // failed start.
    ResultKt.throwOnFailure(result);
    // The in-progress flag is set before any work starts. The early return further down leaves it
    // unchanged.
    ModelProcessingViewModel.getUploadInProgress(this.viewModel).setValue(Boolean.TRUE);
    ModelProcessingViewModel.getCaptureSession(this.viewModel).prepare();
    ModelProcessingInfo processingParams = this.processingParams;
    ImageProcessor processor = ModelProcessingViewModel.getImageLoader(this.viewModel);
    List<String> paths = processingParams.getModelImages();
    RectF coordinates;
    // In remove-background mode the crop comes from the remove-background params. Any other mode
    // uses the crop coordinates stored directly on the processing info.
    if (processingParams.getCurrentSegmentationMode() == BackgroundMode.REMOVE_BACKGROUND) {
      EditBackgroundParams editbackgroundParams = processingParams.getEditBackgroundParams();
      coordinates = null;
      if (editbackgroundParams != null) {
        RemoveBackgroundParams removeBgParams = editbackgroundParams.getRemoveBgParams();
        if (removeBgParams != null) {
          coordinates = removeBgParams.getCropRect();
        }
      }
      // If the edit params, their remove-background params or the crop rectangle are null, the
      // fixed rectangle from (0,0) to (100,100) is used instead.
      if (coordinates == null) {
        coordinates = new RectF(0.0F, 0.0F, 100.0F, 100.0F);
      }
    } else {
      coordinates = processingParams.getCropCoordinates();
    }
    processor.start(paths, coordinates, processingParams.getFilters(), processingParams.getNewBackgroundColor(), processingParams.getEditBackgroundParams());
    // Processing progress goes to UploadProgressListener, which fills the first half of the upload
    // percent. It is attached after start but before processAll runs.
    ModelProcessingViewModel.getImageLoader(this.viewModel).setOnProgress(new UploadProgressListener(this.viewModel));
    // The packing callbacks are registered before pack is called below, so every packing event has
    // a handler in place.
    ModelProcessingViewModel.getCaptureSession(this.viewModel).setListeners(new HideDialogReference(this.viewModel), new PackingFailureHandler(this.viewModel), new PackingProgressListener(this.viewModel), new PackingCompleteHandler(this.viewModel));
    ModelProcessingViewModel.getImageLoader(this.viewModel).processAll();
    List<String> postProcessedImages = ModelProcessingViewModel.getImageLoader(this.viewModel).getOutputPaths();
    // A null output list ends the coroutine here: no sizes are recorded, the processor is not
    // reset and nothing is packed.
    if (postProcessedImages == null) {
      return Unit.INSTANCE;
    } else {
        // Both sizes are read from the processor before reset is called on it.
        ProcessingImageSizes sizes = this.processingParams.getImageSizes();
        sizes.setPostProcessingSize(ModelProcessingViewModel.getImageLoader(this.viewModel).getOriginalSize());
        sizes.setSizeAfterCrop(ModelProcessingViewModel.getImageLoader(this.viewModel).getOutputSize());
        ModelProcessingViewModel.getImageLoader(this.viewModel).reset();
        // With zoom data uploaded, the output is packed in 2 levels; otherwise in 1.
        Integer parts = ViewExtensionsKt.nullIfFalse(this.processingParams.isUploadZoomData(), 2);
        // The level count resolves to 2 or 1, and the first frame index from the processing info
        // goes along with the output paths.
        ModelProcessingViewModel.getCaptureSession(this.viewModel).pack(postProcessedImages, parts == null ? 1 : parts.intValue(), this.processingParams.getFirstFrameIndex());

        return Unit.INSTANCE;
    }
  }

  // Builds a fresh instance bound to the same view model and processing info, attached to the
  // given completion continuation.
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new CropAndUploadCoroutine(this.viewModel, this.processingParams, (Continuation) completion);
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    // Each call creates a new instance and runs its body at once, with Unit as the initial result.
    return ((CropAndUploadCoroutine)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  CropAndUploadCoroutine(ModelProcessingViewModel viewModel, ModelProcessingInfo processingParams, Continuation<? super CropAndUploadCoroutine> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.processingParams = processingParams;
  }
}
