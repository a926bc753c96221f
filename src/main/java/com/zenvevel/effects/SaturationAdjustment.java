/*
 * Maps a 0..100 level onto saturation from 0.0 to 2.0, two hundredths per step, so level 50 gives
 * 1.0 and level 0 gives 0.0.
 */
package com.zenvevel.effects;

final class SaturationAdjustment extends AdjustmentBase<SaturationFilter> {
    public SaturationAdjustment(FilterAdjuster filterAdjuster, SaturationFilter saturationFilter) {
        super(filterAdjuster, saturationFilter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterAdjuster, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saturationFilter, "filter");
    }

    @Override // com.zenvevel.effects.AdjustmentBase
    public void applyLevel(int level) {
        getFilter().setSaturation(interpolate(level, 0.0f, 2.0f));
    }
}
