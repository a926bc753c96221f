/*
 * Wraps ModelViewModel.onCancelVideoProcessingClicked as a bound, no-argument function that
 * returns Unit, so an action sheet can cancel the muxer run.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class CancelVideoProcessingRef extends FunctionReference implements Function0 {
  CancelVideoProcessingRef(Object p) {
    // A receiver that is not a ModelViewModel passes here but fails the cast when invoked.
    super(0, p, ModelViewModel.class, "onCancelVideoProcessingClicked", "onCancelVideoProcessingClicked()V", 0);
  }

  @Override // com.zenvevel.functions.Function0
  public Object invoke() {
    ((ModelViewModel) this.receiver).onCancelVideoProcessingClicked();
    return Unit.INSTANCE;
  }
}
