/*
 * Animation listener that makes the controls view's alpha and crop views visible as soon as its
 * animation starts, so they are shown while it plays. End and repeat do nothing.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.view.animation.Animation;

import com.zenvevel.extensions.ViewExtensionsKt;

public final class ShowViewsAnimationListener implements Animation.AnimationListener {
   final ReviewControlsView owner;

   public ShowViewsAnimationListener(ReviewControlsView owner) {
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
      ViewExtensionsKt.makeVisible(ReviewControlsView.getChangeAlphaView(this.owner));
      ViewExtensionsKt.makeVisible(ReviewControlsView.getCropView(this.owner));
   }
}
