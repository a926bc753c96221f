/*
 * Timer task whose every run passes its animator and completion callback to
 * SmoothFloatAnimator.tick, so each firing of the animator's Timer advances that animation one
 * step on the Timer thread.
 */
package com.zenvevel.animation;

import com.zenvevel.functions.Function1;

import java.util.TimerTask;

public final class AnimationTickTask extends TimerTask {
    final SmoothFloatAnimator animator;
    final Function1 onFinished;

    public AnimationTickTask(SmoothFloatAnimator smoothFloatAnimator, Function1 function1) {
        super();
        this.animator = smoothFloatAnimator;
        this.onFinished = function1;
    }

    @Override
    public void run() {
        SmoothFloatAnimator.tick(this.animator, this.onFinished);
    }
}
