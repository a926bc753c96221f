/*
 * Wraps a filter with the adjustment matching its concrete class, so callers set any supported
 * filter from one 0..100 level. The constructor tests the filter against each known filter class
 * in turn and keeps the first matching adjustment; filters of other classes get none, making
 * applyLevel a no-op and hasAdjuster false.
 */
package com.zenvevel.effects;

import com.zenvevel.blur.BlurFilter;
import com.zenvevel.filter.Filter;

public final class FilterAdjuster {
    /**
     * Null when the filter's class has no adjustment.
     */
    private final AdjustmentBase<? extends Filter> adjustment;

    public FilterAdjuster(Filter filter) {
        AdjustmentBase<? extends Filter> adjustmentBase;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "filter");
        // Order matters only if a filter is an instance of more than one listed class; the first
        // match wins.
        if (filter instanceof SharpnessFilter) {
            adjustmentBase = new SharpnessAdjustment(this, (SharpnessFilter) filter);
        } else if (filter instanceof ContrastFilter) {
            adjustmentBase = new ContrastAdjustment(this, (ContrastFilter) filter);
        } else if (filter instanceof BrightnessFilter) {
            adjustmentBase = new BrightnessAdjustment(this, (BrightnessFilter) filter);
        } else if (filter instanceof VibrancyFilter) {
            adjustmentBase = new VibrancyAdjustment(this, (VibrancyFilter) filter);
        } else if (filter instanceof SaturationFilter) {
            adjustmentBase = new SaturationAdjustment(this, (SaturationFilter) filter);
        } else if (filter instanceof TintFilter) {
            adjustmentBase = new TintAdjustment(this, (TintFilter) filter);
        } else if (filter instanceof TemperatureFilter) {
            adjustmentBase = new TemperatureAdjustment(this, (TemperatureFilter) filter);
        } else if (filter instanceof WhiteningFilter) {
            adjustmentBase = new WhiteningAdjustment(this, (WhiteningFilter) filter);
        } else {
            adjustmentBase = filter instanceof BlurFilter ? new BlurAdjustment(this, (BlurFilter) filter) : null;
        }
        this.adjustment = adjustmentBase;
    }

    public final void applyLevel(int i) {
        AdjustmentBase<? extends Filter> adjustmentBase = this.adjustment;
        if (adjustmentBase != null) {
            adjustmentBase.applyLevel(i);
        }
    }

    /**
     * Lets callers tell whether applyLevel will change anything.
     */
    public final boolean hasAdjuster() {
        return this.adjustment != null;
    }
}
