/*
 * Callback for a loaded compressed image container: it hands false to the review view model's
 * loading live data, updates render parameters from the container, and then hands the container to
 * the compressed-image live data.
 */
package com.zenvevel.threedshot.ui.review;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;

final class ContainerResultHandler extends Lambda implements Function1 {
  /**
   * The view model whose static helpers this callback reaches; it is set once in the constructor.
   */
  final ReviewViewModel $this;

  @Override
  public Object invoke(Object o) {
    CompressedImageContainer container = (CompressedImageContainer) o;
    Intrinsics.checkNotNullParameter(container, "container");
    ReviewViewModel.getLoadingLiveData($this).l(false);
    ReviewViewModel.updateRenderParams($this, container);
    ReviewViewModel.getCompressedImageLiveData($this).l(container);
    Unit result = Unit.INSTANCE;
    return result;
  }

  ContainerResultHandler(ReviewViewModel $this) {
    super(1);
    this.$this = $this;
  }
}
