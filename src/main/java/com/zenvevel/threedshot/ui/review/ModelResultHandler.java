/*
 * Callback for an unpacked model result: it hands false to the loading live data, updates render
 * parameters from the result's images, and then hands the whole result to the pack-info live data.
 */
package com.zenvevel.threedshot.ui.review;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.threedshot.domain.entity.ArModelUnpackResult;

final class ModelResultHandler extends Lambda implements Function1 {
  final ReviewViewModel $this;

  @Override
  public Object invoke(Object o) {
    ArModelUnpackResult result = (ArModelUnpackResult) o;
    Intrinsics.checkNotNullParameter(result, "result");
    ReviewViewModel.getLoadingLiveData($this).l(false);
    // Only the images are used for the render parameters; the complete result is passed on in the
    // next step.
    ReviewViewModel.updateRenderParams($this, result.getImages());
    ReviewViewModel.getPackInfoLiveData($this).l(result);
    Unit result2 = Unit.INSTANCE;
    return result2;
  }

  ModelResultHandler(ReviewViewModel receiver) {
    super(1);
    $this = receiver;
  }
}
