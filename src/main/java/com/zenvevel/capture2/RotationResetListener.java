/*
 * Watches an animation on the owning toolbar and sets its close icon back to zero rotation when
 * the animation ends. The start, repeat and cancel callbacks only check that an animator was
 * passed.
 */
package com.zenvevel.capture2;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class RotationResetListener implements Animator.AnimatorListener {
  final CapturingToolbar owner;

  public RotationResetListener(CapturingToolbar owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
    // The icon is put upright after the animation ends, so the next animation starts from zero.
    owner.getCloseIcon().setRotation(0.0F);
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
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
