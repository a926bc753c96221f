/*
 * Animation listener that makes the review view's controls and bottom panel clickable and visible
 * when its animation starts. End and repeat do nothing.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.view.animation.Animation;

import com.zenvevel.extensions.ViewExtensionsKt;

public final class ShowReviewButtonsListener implements Animation.AnimationListener {
   final ReviewView owner;

   public ShowReviewButtonsListener(ReviewView owner) {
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
      ReviewView view = this.owner;
      // Clickability is restored together with visibility, so both views accept taps from the
      // start of the animation.
      ReviewView.getControlsView(view).setClickable(true);
      ViewExtensionsKt.makeVisible(ReviewView.getControlsView(view));
      ReviewView.getBottomPanel(view).setClickable(true);
      ViewExtensionsKt.makeVisible(ReviewView.getBottomPanel(view));
   }
}
