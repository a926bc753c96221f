/*
 * Animator listener that sets the flip view's visibility when a fade ends, based on the alpha the
 * fade targeted. The other callbacks only null-check their argument.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.animation.Animator;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FadeAnimatorListener implements Animator.AnimatorListener {
   final float targetAlpha;
   final ReviewControlsView owner;

   public FadeAnimatorListener(float targetAlpha, ReviewControlsView owner) {
      this.targetAlpha = targetAlpha;
      this.owner = owner;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      boolean opaque;
      // Only an exact 1.0 target counts as opaque, so 0.99 or 0 does not.
      if (this.targetAlpha == 1.0F) {
         opaque = true;
      } else {
         opaque = false;
      }

      // The flip view is first made visible, then hidden again when nullIfFalse returns null for
      // the opaque flag.
      ViewExtensionsKt.makeVisible(ReviewControlsView.getFlipView(this.owner));
      if ((Unit)ViewExtensionsKt.nullIfFalse(opaque, Unit.INSTANCE) == null) {
         ViewExtensionsKt.makeInvisible(ReviewControlsView.getFlipView(this.owner));
      }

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
