/*
 * Range interpolator that wraps the rounded value around [begin, end], so moving past end restarts
 * at begin and moving below begin continues from end.
 */
package com.zenvevel.animation;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import kotlin.math.MathKt;

public final class LoopRangeInterpolator extends RangeValueInterpolator {
    @Override
    public int toIndex(float value) {
        int b = MathKt.roundToInt(value);
        if (b > getEnd()) {
            // With begin 2 and end 5 (count 4), 7 gives (7 - 2) % 4 + 2 = 3.
            return ((b - getBegin()) % getCount()) + getBegin();
        }
        // Below begin it counts back from end: 0 gives 5 - (5 - 0) % 4 = 4, and 1 gives 5;
        // in-range values pass through unchanged.
        return b < getBegin() ? getEnd() - ((getEnd() - b) % getCount()) : b;
    }

    @Override
    public void update() {
        getAnimator().setCurrentValue((float) toIndex(getAnimator().getCurrentValue()));
    }

    public LoopRangeInterpolator(int i, int i2, int i3, long j, Function1<? super Float, Float> function1, Function1<? super Integer, Unit> function12) {
        super(i, i2, i3, j, function1, function12);
        Intrinsics.checkNotNullParameter(function12, "updateCallback");
    }
}
