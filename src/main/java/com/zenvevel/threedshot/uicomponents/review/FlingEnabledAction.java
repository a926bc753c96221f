/*
 * Zero-argument callback that sets the player view's scale lock to true each time it runs; nothing
 * in this callback unlocks it.
 */
package com.zenvevel.threedshot.uicomponents.review;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FlingEnabledAction extends Lambda implements Function0 {
   final ReviewPlayerView owner;

   FlingEnabledAction(ReviewPlayerView owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      ReviewPlayerView.setScaleLocked(this.owner, true);
      return Unit.INSTANCE;
   }
}
