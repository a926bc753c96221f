/*
 * Animator listener that acts when the fling animation ends. It settles the crop if the player is
 * in crop mode, then clears any pending zoom.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class FlingAnimatorListener implements Animator.AnimatorListener {
   final ReviewPlayerView owner;

   public FlingAnimatorListener(ReviewPlayerView owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   /**
    * Android calls onAnimationEnd after onAnimationCancel too, so a cancelled fling also settles
    * the crop and clears the pending zoom.
    */
   @Override
   public void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      ReviewPlayerView view = this.owner;
      if (ReviewPlayerView.isCropMode(view)) {
         ReviewPlayerView.runSettleCrop(view);
      }

      ReviewPlayerView.clearPendingZoom(view, null);
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public void onAnimationStart(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }
}
