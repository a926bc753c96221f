/*
 * Maps a 0..100 level onto brightness from -0.65 to 0.65, each step adding 0.013, so level 50
 * leaves brightness at 0.0.
 */
package com.zenvevel.effects;

final class BrightnessAdjustment extends AdjustmentBase<BrightnessFilter> {
    public BrightnessAdjustment(FilterAdjuster filterAdjuster, BrightnessFilter brightnessFilter) {
        super(filterAdjuster, brightnessFilter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterAdjuster, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brightnessFilter, "filter");
    }

    @Override // com.zenvevel.effects.AdjustmentBase
    public void applyLevel(int level) {
        getFilter().setBrightness(interpolate(level, -0.65f, 0.65f));
    }
}
