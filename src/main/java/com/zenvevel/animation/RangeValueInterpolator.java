/*
 * Base for mapping a float driven by SmoothFloatAnimator onto integer indexes in [begin, end].
 * Subclasses supply toIndex, which decides how out-of-range values map, and update. The
 * constructor wires the animator's per-step listener to updateCallback, and animateTo wraps a
 * per-call completion callback, so both report indexes rather than floats. Begin, end and count
 * are kept consistent only through setRange.
 */
package com.zenvevel.animation;

import com.zenvevel.analytics.CrashlyticsErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import com.zenvevel.strings.Strings;
import kotlin.Unit;

public abstract class RangeValueInterpolator {
    private SmoothFloatAnimator animator;
    private int begin;
    /**
     * Number of indexes in the range, end - begin + 1; the loop and ping-pong variants use it as a
     * modulus.
     */
    private int count;
    private int end;
    private final Function1<Integer, Unit> updateCallback;

    public float reflectValue(float value) {
        return value;
    }

    public abstract void update();

    public RangeValueInterpolator(int initialValue, int begin, int end, long duration, Function1<? super Float, Float> easing, Function1<? super Integer, Unit> updateCallback) {
        Intrinsics.checkNotNullParameter(updateCallback, "updateCallback");
        this.begin = begin;
        this.end = end;
        this.updateCallback = (Function1<Integer, Unit>) updateCallback;
        // The animator starts at initialValue, which may lie outside the range. Every animator
        // update is reported to updateCallback as an index.
        this.animator = new SmoothFloatAnimator((float) initialValue, duration, new InterpolatorUpdateListener(this), easing);
        // This sets count; the animator reports values only from ticks, which start with animateTo
        // after construction has finished.
        setRange(begin, end);
    }

    /**
     * Static accessor through which InterpolatorUpdateListener reaches the private callback.
     */
    public static final Function1 getUpdateCallback(RangeValueInterpolator interpolator) {
        return interpolator.updateCallback;
    }

    protected final int getBegin() {
        return this.begin;
    }

    protected final int getEnd() {
        return this.end;
    }

    protected final int getCount() {
        return this.count;
    }

    protected final SmoothFloatAnimator getAnimator() {
        return this.animator;
    }

    public final float getCurrentValue() {
        return this.animator.getCurrentValue();
    }

    public final void setCurrentValue(float value) {
        this.animator.setCurrentValue(value);
    }

    /**
     * This goes through toIndex, so on the ping-pong variant it also refreshes the descending
     * flag.
     */
    public final int getCurrentIndex() {
        return toIndex(this.animator.getCurrentValue());
    }

    public final void animateTo(float target, Function1<? super Integer, Unit> callback) {
        // The callback may be null, and the adapter then skips the conversion.
        this.animator.animateTo(target, new IndexCallbackAdapter(callback, this));
    }

    public final void cancel() {
        this.animator.cancel();
    }

    public final void setRange(int begin, int end) {
        // An empty or reversed range is reported but still stored below: begin 5, end 5 gives
        // count 1, and begin 5, end 3 gives count -1.
        if (begin >= end) {
            if (CrashlyticsErrorReporter.getInstance() == null) {
                Strings.enqueue(null);
            }
            CrashlyticsErrorReporter instance = CrashlyticsErrorReporter.getInstance();
            // If there is still no reporter instance, the Kotlin helper throws and the range is
            // left unchanged.
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            instance.recordException(new Exception(Strings.concatIntStringInt("Invalid input for RangeValueInterpolator: beginValue = ", begin, "; endValue = ", end)));
        }
        this.begin = begin;
        this.end = end;
        // For example, begin 2 and end 5 give count 4.
        this.count = (end - begin) + 1;
    }

    public final void setDuration(long j) {
        // The animator treats a duration change as a stop: it marks itself finished, so later
        // ticks do nothing and the completion callback is not called.
        this.animator.setDuration(j);
    }

    public abstract int toIndex(float value);
}
