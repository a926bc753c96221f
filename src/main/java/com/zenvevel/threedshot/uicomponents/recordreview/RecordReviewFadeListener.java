/*
 * Animator listener that fades the button's label out when the button's animator starts. The other
 * callbacks only check their argument for null.
 */
package com.zenvevel.threedshot.uicomponents.recordreview;

import android.animation.Animator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class RecordReviewFadeListener implements Animator.AnimatorListener {
   final RecordReviewButton button;

   public RecordReviewFadeListener(RecordReviewButton button) {
      this.button = button;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public void onAnimationStart(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      // This is a 100 ms alpha fade from 1 to 0 that slows toward its end. The fade does not fill
      // after, so HideTextAnimationListener sets the label invisible to keep it hidden once full
      // alpha would return.
      Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
      fadeOut.setInterpolator(new DecelerateInterpolator());
      fadeOut.setDuration(100L);
      AppCompatTextView label = RecordReviewButton.getLabelView(this.button);
      fadeOut.setAnimationListener(new HideTextAnimationListener(label));
      RecordReviewButton.getLabelView(this.button).startAnimation(fadeOut);
   }
}
