/*
 * Animation listener that hides the controls view's alpha and crop views the moment its animation
 * starts, and leaves end and repeat empty. ShowViewsAnimationListener makes the same two views
 * visible again.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.view.animation.Animation;

import com.zenvevel.extensions.ViewExtensionsKt;

public final class HideViewsAnimationListener implements Animation.AnimationListener {
   final ReviewControlsView owner;

   public HideViewsAnimationListener(ReviewControlsView owner) {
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
      ViewExtensionsKt.makeInvisible(ReviewControlsView.getChangeAlphaView(this.owner));
      ViewExtensionsKt.makeInvisible(ReviewControlsView.getCropView(this.owner));
   }
}
