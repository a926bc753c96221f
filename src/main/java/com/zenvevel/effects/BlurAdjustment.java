/*
 * Maps a 0..100 level linearly onto the blur filter's strength in 0.0..1.0, so level 25 sets
 * strength 0.25; FilterAdjuster creates it for a BlurFilter.
 */
package com.zenvevel.effects;

import com.zenvevel.blur.BlurFilter;

final class BlurAdjustment extends AdjustmentBase<BlurFilter> {
    public BlurAdjustment(FilterAdjuster filterAdjuster, BlurFilter pointSelectable) {
        super(filterAdjuster, pointSelectable);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterAdjuster, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pointSelectable, "filter");
    }

    @Override // com.zenvevel.effects.AdjustmentBase
    public void applyLevel(int level) {
        getFilter().setStrength(interpolate(level, 0.0f, 1.0f));
    }
}
