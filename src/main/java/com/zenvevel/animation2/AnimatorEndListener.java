/*
 * Adapts a no-argument callback to Android's Animator.AnimatorListener so that it runs when an
 * animator reports its end, while the start, repeat and cancel events are only null-checked.
 */
package com.zenvevel.animation2;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function0;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    /**
     * Runs on every end notification, so a listener reused across several animations fires it once
     * for each.
     */
    final Function0 onEnd;

    public AnimatorEndListener(Function0 onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
        // Only the end event calls back; Android also reports end after a cancel, so a cancelled
        // animation still runs the callback.
        this.onEnd.invoke();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }
}
