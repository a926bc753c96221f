/*
 * Keeps one FrameAnimator per RotationType and passes each call on to the animator for the given
 * type. Any per-type method does nothing, or returns a fallback, when no animator is registered
 * for that type, so register must run first. Registering the same type again replaces the earlier
 * animator.
 */
package com.zenvevel.rotation;

import com.zenvevel.animation.FrameAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RotationManager {
    /**
     * LinkedHashMap keeps registration order, so cancelAll cancels the animators in the order they
     * were registered.
     */
    private Map<RotationType, FrameAnimator> animators = new LinkedHashMap<>();

    public RotationManager() {
    }

    // the given callback is not used; the animation always runs without one
    public static void setProgress(RotationManager manager, RotationType type, float targetFrame, Function1 onEnd, int mask) {
        // The manager is passed in explicitly because this is a static helper; it looks up the
        // same map as the instance methods.
        FrameAnimator animator = manager.animators.get(type);
        if (animator != null) {
            animator.animateTo(targetFrame, null);
        }
    }

    public final void register(RotationType type, PlaybackMode rotationMode, int initialFrame, int rangeStart, int rangeEnd, long duration, Function1<? super Integer, Unit> updateCallback, Function1<? super Float, Float> valueTransform) {

        this.animators.put(type, new FrameAnimator(rotationMode, initialFrame, rangeStart, rangeEnd, duration, updateCallback, valueTransform));
    }

    public final void cancelAll() {
        for (Map.Entry<RotationType, FrameAnimator> element : this.animators.entrySet()) {
            element.getValue().cancel();
        }
    }

    public final float getProgress(RotationType type) {

        FrameAnimator animator = this.animators.get(type);
        Float value = null;
        if (animator != null) {
            value = animator.getAnimatedValue();
        }

        // The animator's current animated value comes first. If it is null, the same animator's
        // getFrameCount result is used instead, and 0 is used when no animator is registered.
        float progress;
        if (value == null) {
            FrameAnimator fallback = this.animators.get(type);
            progress = fallback == null ? 0.0F : fallback.getFrameCount();
        } else {
            progress = value;
        }
        return progress;

    }

    public final float getProgressOrDefault(RotationType type, float defaultProgress) {

        FrameAnimator animator = this.animators.get(type);
        Float value = animator == null ? null : animator.resolveValue(defaultProgress);
        // A resolved value of exactly 0 counts as missing, just like null. For example,
        // resolveValue returning 0.0 with a default of 5 gives 5.
        return value != null && value != 0.0F ? value : defaultProgress;
    }

    public final Integer getFrameCount(RotationType type) {

        FrameAnimator animator = this.animators.get(type);
        // Returns null for an unregistered type; callers in RotationPlayer turn that null into 0.
        return animator == null ? null : animator.getFrameCount();

    }

    /**
     * Unlike setProgress, this passes the caller's onEnd through to the animator.
     */
    public final void animateTo(RotationType type, float targetFrame, Function1<? super Integer, Unit> onEnd) {

        FrameAnimator animator = this.animators.get(type);
        if (animator != null) {
            animator.animateTo(targetFrame, onEnd);
        }

    }

    public final void start(RotationType type) {

        FrameAnimator animator = this.animators.get(type);
        if (animator != null) {
            animator.start();
        }

    }

    public final void setRange(RotationType type, int start, int end) {

        FrameAnimator animator = this.animators.get(type);
        if (animator != null) {
            animator.setRange(start, end);
        }

    }

    public final void setDuration(RotationType type, long duration) {

        FrameAnimator animator = this.animators.get(type);
        if (animator != null) {
            animator.setDuration(duration);
        }

    }

    public final void setCurrentValue(RotationType type, float value) {

        FrameAnimator animator = this.animators.get(type);
        if (animator != null) {
            animator.setCurrentValue(value);
        }

    }
}
