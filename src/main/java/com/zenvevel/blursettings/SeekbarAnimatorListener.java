/*
 * An animator listener that shows its ActionBarView target when an animation starts; cancel, end
 * and repeat only check that the animator is non-null.
 */
package com.zenvevel.blursettings;

import android.animation.Animator;

import com.zenvevel.extensions.ViewExtensionsKt;

public final class SeekbarAnimatorListener implements Animator.AnimatorListener {
    final ActionBarView target;

    public SeekbarAnimatorListener(ActionBarView actionBarView) {
        this.target = actionBarView;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
        // Showing the view at the start keeps it visible for the whole animation; nothing here
        // hides it again on end or cancel.
        ViewExtensionsKt.makeVisible(this.target);
    }
}
