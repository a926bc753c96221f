/*
 * Animation listener that hides the review view's controls and bottom panel as soon as its
 * animation starts. End and repeat do nothing, so both views are already invisible while the
 * animation plays.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.view.animation.Animation;

import com.zenvevel.extensions.ViewExtensionsKt;

public final class HideReviewButtonsListener implements Animation.AnimationListener {
   final ReviewView owner;

   public HideReviewButtonsListener(ReviewView owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
      ViewExtensionsKt.makeInvisible(ReviewView.getControlsView(this.owner));
      ViewExtensionsKt.makeInvisible(ReviewView.getBottomPanel(this.owner));
   }
}
