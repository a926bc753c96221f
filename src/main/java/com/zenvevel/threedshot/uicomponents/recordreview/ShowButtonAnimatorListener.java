/*
 * Animator listener that, once the button's animator ends, animates the label's alpha back to 1
 * over 300 ms. The other callbacks only null-check their argument.
 */
package com.zenvevel.threedshot.uicomponents.recordreview;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class ShowButtonAnimatorListener implements Animator.AnimatorListener {
   final RecordReviewButton button;

   public ShowButtonAnimatorListener(RecordReviewButton button) {
      this.button = button;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      // A ViewPropertyAnimator starts by itself on the next frame, so no start call is needed. It
      // changes alpha only, not the view's visibility.
      ViewPropertyAnimator labelAnimator = RecordReviewButton.getLabelView(this.button).animate();
      labelAnimator.alpha(1.0F);
      labelAnimator.setDuration(300L);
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
