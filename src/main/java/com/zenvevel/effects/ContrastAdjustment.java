/*
 * Maps a 0..100 level onto contrast from 0.5 to 2.0: each step adds 0.015, so level 50 gives 1.25
 * and 1.0 falls between levels 33 and 34.
 */
package com.zenvevel.effects;

final class ContrastAdjustment extends AdjustmentBase<ContrastFilter> {
    public ContrastAdjustment(FilterAdjuster filterAdjuster, ContrastFilter contrastFilter) {
        super(filterAdjuster, contrastFilter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterAdjuster, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contrastFilter, "filter");
    }

    @Override // com.zenvevel.effects.AdjustmentBase
    public void applyLevel(int level) {
        getFilter().setContrast(interpolate(level, 0.5f, 2.0f));
    }
}
