/*
 * Range interpolator that maps an animated float to an index by rounding and clamping into [begin,
 * end], so values past either end stick at that end.
 */
package com.zenvevel.animation;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ClampRangeInterpolator extends RangeValueInterpolator {
    @Override
    public int toIndex(float value) {
        // With begin 0 and end 4, 6.7 rounds to 7 and clamps to 4, and -0.6 rounds to -1 and
        // clamps to 0.
        return RangesKt.coerceIn(MathKt.roundToInt(value), getBegin(), getEnd());
    }

    @Override
    public void update() {
        // Writing through setCurrentValue also resets the animator's target and marks it finished.
        getAnimator().setCurrentValue((float) toIndex(getAnimator().getCurrentValue()));
    }

    public ClampRangeInterpolator(int i, int i2, int i3, long j, Function1<? super Float, Float> function1, Function1<? super Integer, Unit> function12) {
        super(i, i2, i3, j, function1, function12);
        Intrinsics.checkNotNullParameter(function12, "updateCallback");
    }
}
