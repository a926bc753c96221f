/*
 * Maps a 0..100 level onto tint with the range reversed, from 2.0 down to -2.0: level 0 gives 2.0,
 * level 50 gives 0.0, level 100 gives -2.0.
 */
package com.zenvevel.effects;

final class TintAdjustment extends AdjustmentBase<TintFilter> {
    public TintAdjustment(FilterAdjuster filterAdjuster, TintFilter tintFilter) {
        super(filterAdjuster, tintFilter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterAdjuster, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tintFilter, "filter");
    }

    @Override // com.zenvevel.effects.AdjustmentBase
    public void applyLevel(int level) {
        getFilter().setTint(interpolate(level, 2.0f, -2.0f));
    }
}
