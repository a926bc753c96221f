/*
 * Zero-argument callback that tells the owning container view to stop rendering, then returns
 * Unit.
 */
package com.zenvevel.threedshot.uicomponents.review;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReviewStopAction extends Lambda implements Function0 {
   final ReviewContainerView owner;

   ReviewStopAction(ReviewContainerView owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      this.owner.stopRendering();
      return Unit.INSTANCE;
   }
}
