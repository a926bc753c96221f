package com.zenvevel.animation;

import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Animates a frame position over the range [rangeStart, rangeEnd] and reports the frame index on
 * each step. What happens past the ends follows the playback mode: LOOP wraps around, DO_NOT_LOOP
 * stops at the ends and BOOMERANG runs back and forth.
 */
public final class FrameAnimator {
    private final RangeValueInterpolator interpolator;

    /**
     * valueTransform eases the progress of each animation (0..1); null gives an ease-out curve.
     */
    public FrameAnimator(PlaybackMode mode, int initialFrame, int rangeStart, int rangeEnd, long duration,
                         Function1<? super Integer, Unit> updateCallback, Function1<? super Float, Float> valueTransform) {
        com.zenvevel.functions.Function1<Integer, Unit> update = updateCallback::invoke;
        com.zenvevel.functions.Function1<Float, Float> easing = valueTransform == null ? null : valueTransform::invoke;
        switch (mode) {
            case LOOP:
                interpolator = new LoopRangeInterpolator(initialFrame, rangeStart, rangeEnd, duration, easing, update);
                break;
            case DO_NOT_LOOP:
                interpolator = new ClampRangeInterpolator(initialFrame, rangeStart, rangeEnd, duration, easing, update);
                break;
            default:
                interpolator = new PingPongRangeInterpolator(initialFrame, rangeStart, rangeEnd, duration, easing, update);
                break;
        }
    }

    /** Animates to the target position; onEnd (may be null) gets the frame index reached. */
    public void animateTo(float target, Function1<? super Integer, Unit> onEnd) {
        interpolator.animateTo(target, onEnd == null ? null : (com.zenvevel.functions.Function1<Integer, Unit>) onEnd::invoke);
    }

    public void cancel() {
        interpolator.cancel();
    }

    /**
     * Stops any animation and brings the position back into the range, so a new gesture starts
     * from the frame on screen.
     */
    public void start() {
        interpolator.cancel();
        interpolator.update();
    }

    /**
     * The current position as a value to continue from; in BOOMERANG mode a position on a
     * backward pass is mirrored so that moving on keeps the direction on screen.
     */
    public Float getAnimatedValue() {
        return interpolator.reflectValue(interpolator.getCurrentValue());
    }

    /**
     * The current position if it still shows the given frame, so that an animation started from
     * it continues the same pass; null when the frame shown is another one.
     */
    public Float resolveValue(float frame) {
        float current = interpolator.getCurrentValue();
        return interpolator.toIndex(current) == Math.round(frame) ? current : null;
    }

    /** The index of the frame at the current position. */
    public int getFrameCount() {
        return interpolator.getCurrentIndex();
    }

    public void setRange(int start, int end) {
        interpolator.setRange(start, end);
    }

    public void setDuration(long duration) {
        interpolator.setDuration(duration);
    }

    public void setCurrentValue(float value) {
        interpolator.setCurrentValue(value);
    }
}
