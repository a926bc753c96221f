/*
 * Completion callback the capture session calls after packing, with two numbers and the packed
 * file paths. It resets the submit state, clears the image processor cache and requests upload
 * links, passing the same three values on.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PackingCompleteHandler extends Lambda implements Function3 {
  final ModelProcessingViewModel viewModel;

  @Override
  public Object invoke(Object first, Object second, Object third) {
    // The first two arguments arrive boxed as Number and are unboxed to ints. They reach
    // requestUploadLinks in the same order.
    int flipped = ((Number) first).intValue();
    int rotated = ((Number) second).intValue();
    List paths = (List) third;
    Intrinsics.checkNotNullParameter(paths, "paths");
    // The submit state is reset and the cache cleared before links are requested.
    ModelProcessingViewModel.resetSubmitState(this.viewModel);
    ModelProcessingViewModel.getImageLoader(this.viewModel).clearCache();
    ModelProcessingViewModel.requestUploadLinks(this.viewModel, flipped, rotated, paths);
    return Unit.INSTANCE;
  }

  PackingCompleteHandler(ModelProcessingViewModel viewModel) {
    super(3);
    this.viewModel = viewModel;
  }
}
