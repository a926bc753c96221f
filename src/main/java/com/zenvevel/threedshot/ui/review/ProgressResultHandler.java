/*
 * Progress callback that passes the incoming number, converted to an int, to the review view
 * model's frame-index live data.
 */
package com.zenvevel.threedshot.ui.review;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class ProgressResultHandler extends Lambda implements Function1 {
  final ReviewViewModel $this;

  @Override
  public Object invoke(Object o) {
    // Any Number is accepted; intValue truncates, so 3.7 would give frame 3.
    int it = ((Number) o).intValue();
    ReviewViewModel.getFrameIndexLiveData($this).l(it);
    Unit result = Unit.INSTANCE;
    return result;
  }

  ProgressResultHandler(ReviewViewModel $this) {
    super(1);
    this.$this = $this;
  }
}
