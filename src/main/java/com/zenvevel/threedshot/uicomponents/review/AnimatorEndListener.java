/*
 * Animator listener that acts only when an animation ends. At the end it shows the owning review
 * panel's header, then hides it again when nullIfFalse, given whether the target value was exactly
 * 1.0, returns null. The cancel, repeat and start callbacks only reject a null animator.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.extensions.ViewExtensionsKt;

public final class AnimatorEndListener implements Animator.AnimatorListener {
          final float targetValue;
          final ReviewPanelView owner;

          @Override
          public void onAnimationCancel(Animator animator) {
                    Intrinsics.checkNotNullParameter(animator, "animator");
          }

          @Override
          public void onAnimationEnd(Animator animator) {
                    Intrinsics.checkNotNullParameter(animator, "animator");
                    // This is an exact float comparison, so only a target of exactly 1.0F sets the
                    // flag. A target of 0.9999F leaves it false.
                    boolean isCollapsed = this.targetValue == 1.0F;
                    ViewExtensionsKt.makeVisible(ReviewPanelView.getHeader(this.owner));
                    // The header is made visible first and then hidden here, so it stays shown
                    // only on the branch where nullIfFalse returns a non-null Unit.
                    if (((Unit) ViewExtensionsKt.nullIfFalse(isCollapsed, Unit.INSTANCE)) == null) {
                              ViewExtensionsKt.makeInvisible(ReviewPanelView.getHeader(this.owner));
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

          public AnimatorEndListener(float targetValue, ReviewPanelView owner) {
                    this.targetValue = targetValue;
                    this.owner = owner;
          }
}
