/*
 * Maps a 0..100 level onto vibrancy from -1.2 to 1.2, 0.024 per step, so level 50 gives 0.0 and
 * level 75 gives 0.6.
 */
package com.zenvevel.effects;

final class VibrancyAdjustment extends AdjustmentBase<VibrancyFilter> {
    public VibrancyAdjustment(FilterAdjuster filterAdjuster, VibrancyFilter vibrancyFilter) {
        super(filterAdjuster, vibrancyFilter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterAdjuster, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vibrancyFilter, "filter");
    }

    @Override // com.zenvevel.effects.AdjustmentBase
    public void applyLevel(int level) {
        getFilter().setVibrancy(interpolate(level, -1.2f, 1.2f));
    }
}
