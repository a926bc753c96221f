/*
 * Bound no-argument function that calls onVideoCreatedDialogDismissed on its ModelViewModel
 * receiver, which posts false to isVideoCreatedVisible.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class VideoCreatedDismissedRef extends FunctionReference implements Function0 {
  VideoCreatedDismissedRef(Object p) {
    // The name and signature strings must match that method for the reference to describe it.
    super(0, p, ModelViewModel.class, "onVideoCreatedDialogDismissed", "onVideoCreatedDialogDismissed()V", 0);
  }

  @Override // com.zenvevel.functions.Function0
  public Object invoke() {
    ((ModelViewModel) this.receiver).onVideoCreatedDialogDismissed();
    return Unit.INSTANCE;
  }
}
