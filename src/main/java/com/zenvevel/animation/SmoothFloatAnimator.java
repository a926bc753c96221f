package com.zenvevel.animation;

import com.zenvevel.functions.Function1;
import com.zenvevel.strings.Strings;
import kotlin.Unit;

import java.util.Timer;

/**
 * Moves a float from its current value to a target over a duration in milliseconds, stepping on a
 * java.util.Timer that fires every 2 ms. animateTo records the start, resets the elapsed time and
 * schedules AnimationTickTask, whose runs call tick. tick eases elapsed / duration, interpolates,
 * clamps and reports each value to the listener, and a final tick snaps to the target, cancels the
 * timer and calls the completion callback. setCurrentValue and setDuration stop a running
 * animation by setting finished, which ticks check first; the flag is volatile because ticks read
 * it on the Timer thread.
 */
public final class SmoothFloatAnimator {
    private float currentValue;
    private final Function1<Float, Float> easing;
    /**
     * Wall-clock milliseconds summed from the real gaps between ticks, not from the 2 ms period.
     */
    private long elapsedTime;
    private volatile boolean finished;
    private long lastTickTime;
    private final Function1<Float, Unit> listener;
    private long duration;
    private Timer timer;
    private float startValue;
    private float targetValue;

    // advances the running animation by the time passed since the previous tick
    public static final void tick(SmoothFloatAnimator animator, Function1<? super Float, Unit> onFinished) {
        // Finished animators ignore ticks, so a stop through setCurrentValue or setDuration takes
        // effect on the next tick.
        if (!animator.finished) {
            // Once elapsed time reaches duration, one more tick snaps to the target, marks
            // finished, cancels the timer and then calls both callbacks.
            if (animator.elapsedTime < animator.duration) {
                long currentTimeMillis = System.currentTimeMillis();
                // For example, elapsed 100 with the last tick 4 ms ago becomes 104.
                long elapsed = animator.elapsedTime + (currentTimeMillis - animator.lastTickTime);
                animator.elapsedTime = elapsed;
                animator.lastTickTime = currentTimeMillis;
                // The fraction can exceed 1 on the last timed tick, because elapsed is added after
                // the duration check.
                float fraction = ((Number) animator.easing.invoke(Float.valueOf(((float) elapsed) / ((float) animator.duration)))).floatValue();
                float startValue = animator.startValue;
                float targetValue = animator.targetValue;
                float lerp = Strings.lerp(targetValue, startValue, fraction, startValue);
                animator.currentValue = lerp;
                // never overshoot the target
                animator.currentValue = startValue < targetValue ? Math.min(lerp, targetValue) : Math.max(lerp, targetValue);
                Function1<Float, Unit> listener = animator.listener;
                if (listener != null) {
                    listener.invoke(Float.valueOf(animator.currentValue));
                }
            } else {
                // A duration of 0 or less comes straight here on the first tick.
                animator.currentValue = animator.targetValue;
                animator.finished = true;
                // Timer allows cancelling from within the running task and makes this the last
                // run.
                animator.cancel();
                Function1<Float, Unit> listener = animator.listener;
                if (listener != null) {
                    listener.invoke(Float.valueOf(animator.currentValue));
                }
                if (onFinished != null) {
                    onFinished.invoke(Float.valueOf(animator.currentValue));
                }
            }
        }
    }

    /**
     * The animator starts finished with the target equal to the initial value, so no tick moves it
     * until animateTo; a null easing falls back to EaseOutFunction.
     */
    public SmoothFloatAnimator(float initialValue, long duration, Function1<? super Float, Unit> listener, Function1<? super Float, Float> easing) {
        this.duration = duration;
        this.listener = (Function1<Float, Unit>) listener;
        this.currentValue = initialValue;
        this.easing = easing == null ? EaseOutFunction.INSTANCE : (Function1<Float, Float>) easing;
        this.targetValue = initialValue;
        this.finished = true;
    }

    public final void cancel() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
    }

    public final float getCurrentValue() {
        return this.currentValue;
    }

    public final void animateTo(float targetValue, Function1<? super Float, Unit> onFinished) {
        // A replaced animation's completion callback is not called, because its task goes with the
        // cancelled timer.
        Timer running = this.timer;
        if (running != null) {
            running.cancel();
        }
        this.timer = null;
        this.targetValue = targetValue;
        // When already at the target, the animation completes at once and onFinished runs
        // synchronously on the caller's thread, with no listener call.
        if (this.currentValue == targetValue) {
            this.finished = true;
            onFinished.invoke(Float.valueOf(this.currentValue));
            return;
        }
        this.startValue = this.currentValue;
        this.elapsedTime = 0;
        this.finished = false;
        // Measuring from now makes the first tick's delta the time since this call.
        this.lastTickTime = System.currentTimeMillis();
        if (this.timer == null) {
            Timer timer = new Timer(false);
            // The delay is 0 and the period 2 ms; each call creates a new non-daemon Timer with
            // its own thread, which cancel ends.
            timer.schedule(new AnimationTickTask(this, onFinished), 0, 2);
            this.timer = timer;
        }
    }

    public final void setDuration(long j) {
        // This marks the animator finished without cancelling the timer or calling callbacks, so a
        // running animation freezes at its current value.
        this.duration = j;
        this.finished = true;
    }

    public final void setCurrentValue(float f) {
        // The value jumps without notifying the listener; setting the target as well sends a later
        // animateTo to the same value down the immediate-completion path.
        this.currentValue = f;
        this.targetValue = f;
        this.finished = true;
    }
}
