/*
 * Wraps ModelViewModel.onCancelVideoCreationClicked as a no-argument function bound to one
 * receiver, so UI code can pass the call on as a callback.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class CancelVideoCreationRef extends FunctionReference implements Function0 {
  CancelVideoCreationRef(Object p) {
    // The name and signature strings must match the target method, and the receiver is cast to
    // ModelViewModel on each call.
    super(0, p, ModelViewModel.class, "onCancelVideoCreationClicked", "onCancelVideoCreationClicked()V", 0);
  }

  @Override // com.zenvevel.functions.Function0
  public Object invoke() {
    ((ModelViewModel) this.receiver).onCancelVideoCreationClicked();
    return Unit.INSTANCE;
  }
}
