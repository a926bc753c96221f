package com.zenvevel.animation;

import com.zenvevel.analytics.CrashlyticsErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import com.zenvevel.strings.Strings;
import kotlin.Unit;

/**
 * Maps an animated float onto integer indexes in [begin, end]. Each subclass decides in toIndex
 * what happens to values outside that range.
 */
public abstract class RangeValueInterpolator {
    private SmoothFloatAnimator animator;
    private int begin;
    private int count;
    private int end;
    private final Function1<Integer, Unit> updateCallback;

    /**
     * Returns the value unchanged by default; subclasses override this where values run backwards.
     */
    public float reflectValue(float value) {
        return value;
    }

    public abstract void update();

    public RangeValueInterpolator(int i, int i2, int i3, long j, Function1<? super Float, Float> function1, Function1<? super Integer, Unit> function12) {
        Intrinsics.checkNotNullParameter(function12, "updateCallback");
        this.begin = i2;
        this.end = i3;
        this.updateCallback = (Function1<Integer, Unit>) function12;
        // The animator starts at i, which may lie outside the range. Every animator update is
        // reported to updateCallback as an index.
        this.animator = new SmoothFloatAnimator((float) i, j, new InterpolatorUpdateListener(this), function1);
        // Sets count as well; begin and end are assigned the same values again.
        setRange(i2, i3);
    }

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

    public final void setCurrentValue(float f) {
        this.animator.setCurrentValue(f);
    }

    public final int getCurrentIndex() {
        return toIndex(this.animator.getCurrentValue());
    }

    public final void animateTo(float f, Function1<? super Integer, Unit> function1) {
        this.animator.animateTo(f, new IndexCallbackAdapter(function1, this));
    }

    public final void cancel() {
        this.animator.cancel();
    }

    public final void setRange(int i, int i2) {
        // An empty or reversed range is only reported, not rejected. It is stored anyway and
        // leaves count at 1 or less.
        if (i >= i2) {
            if (CrashlyticsErrorReporter.getInstance() == null) {
                Strings.enqueue(null);
            }
            CrashlyticsErrorReporter instance = CrashlyticsErrorReporter.getInstance();
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            instance.recordException(new Exception(Strings.concatIntStringInt("Invalid input for RangeValueInterpolator: beginValue = ", i, "; endValue = ", i2)));
        }
        this.begin = i;
        this.end = i2;
        // The range is inclusive: begin 0 and end 35 give count 36.
        this.count = (i2 - i) + 1;
    }

    public final void setDuration(long j) {
        this.animator.setDuration(j);
    }

    public abstract int toIndex(float value);
}
