package com.zenvevel.threedshot.uicomponents.review;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewViewHideRunnable implements Runnable {
   public final ReviewView reviewView;

   public ReviewViewHideRunnable(ReviewView reviewView) {
      this.reviewView = reviewView;
   }

   @Override
   public final void run() {
      ReviewView view = this.reviewView;
      Intrinsics.checkNotNullParameter(view, "this$0");
      // Unlocks the bottom panel once its mode transitions have run. Nothing else on the review
      // view changes.
      ReviewView.getBottomPanel(view).setLocked(false);
   }
}
