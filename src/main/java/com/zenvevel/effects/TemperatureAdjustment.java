/*
 * Maps a 0..100 level onto temperature from 2000 to 8000, 60 per step, so level 50 gives 5000 and
 * level 75 gives 6500.
 */
package com.zenvevel.effects;

final class TemperatureAdjustment extends AdjustmentBase<TemperatureFilter> {
    public TemperatureAdjustment(FilterAdjuster filterAdjuster, TemperatureFilter temperatureFilter) {
        super(filterAdjuster, temperatureFilter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterAdjuster, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(temperatureFilter, "filter");
    }

    @Override // com.zenvevel.effects.AdjustmentBase
    public void applyLevel(int level) {
        getFilter().setTemperature(interpolate(level, 2000.0f, 8000.0f));
    }
}
