/*
 * Animation listener that makes the given text view invisible when its animation ends; the start
 * and repeat callbacks do nothing.
 */
package com.zenvevel.threedshot.uicomponents.recordreview;

import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.extensions.ViewExtensionsKt;

public final class HideTextAnimationListener implements Animation.AnimationListener {
   final AppCompatTextView view;

   public HideTextAnimationListener(AppCompatTextView view) {
      this.view = view;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      // Without this step, the view would draw at full alpha again once a fade that is not filled
      // after has finished.
      ViewExtensionsKt.makeInvisible(this.view);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
