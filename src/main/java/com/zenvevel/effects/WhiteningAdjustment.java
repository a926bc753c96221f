/*
 * Drives both whitening uniforms from one 0..100 level: brightness rises from 0.0 to 1.0 and
 * contrast from 1.0 to 4.0, so level 50 sets 0.5 and 2.5.
 */
package com.zenvevel.effects;

final class WhiteningAdjustment extends AdjustmentBase<WhiteningFilter> {
    public WhiteningAdjustment(FilterAdjuster filterAdjuster, WhiteningFilter whiteningFilter) {
        super(filterAdjuster, whiteningFilter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterAdjuster, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(whiteningFilter, "filter");
    }

    @Override // com.zenvevel.effects.AdjustmentBase
    public void applyLevel(int level) {
        getFilter().setBrightness(interpolate(level, 0.0f, 1.0f));
        getFilter().setContrast(interpolate(level, 1.0f, 4.0f));
    }
}
