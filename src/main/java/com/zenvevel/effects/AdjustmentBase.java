/*
 * Base for adjustments that hold one filter and turn a 0..100 level into that filter's parameters;
 * subclasses implement applyLevel with interpolate.
 */
package com.zenvevel.effects;

import com.zenvevel.filter.Filter;

abstract class AdjustmentBase<T extends Filter> {
    private final T filter;

    public AdjustmentBase(FilterAdjuster filterAdjuster, T filter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterAdjuster, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    protected final T getFilter() {
        return this.filter;
    }

    // Maps a level in 0..100 linearly onto the range from start to end.
    protected final float interpolate(int level, float start, float end) {
        // Example: level 50 between -0.65 and 0.65 gives 0.0; levels outside 0..100 extrapolate
        // past the ends.
        return start + (((end - start) * ((float) level)) / 100.0f);
    }

    public abstract void applyLevel(int i);
}
