/*
 * Maps a 0..100 level onto sharpness from -0.3 to 0.7, one hundredth per step, so level 30 gives
 * 0.0 and level 50 gives 0.2.
 */
package com.zenvevel.effects;

final class SharpnessAdjustment extends AdjustmentBase<SharpnessFilter> {
    public SharpnessAdjustment(FilterAdjuster filterAdjuster, SharpnessFilter sharpnessFilter) {
        super(filterAdjuster, sharpnessFilter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterAdjuster, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharpnessFilter, "filter");
    }

    @Override // com.zenvevel.effects.AdjustmentBase
    public void applyLevel(int level) {
        getFilter().setSharpness(interpolate(level, -0.3f, 0.7f));
    }
}
