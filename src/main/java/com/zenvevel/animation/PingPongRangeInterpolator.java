/*
 * Range interpolator that folds the rounded value back and forth over [begin, end] instead of
 * wrapping it. toIndex records in descending whether the value lies in an even-numbered pass, and
 * reflectValue reads that flag, so its result depends on the last toIndex call.
 */
package com.zenvevel.animation;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import kotlin.math.MathKt;

public final class PingPongRangeInterpolator extends RangeValueInterpolator {
    // set while the value runs through the range backwards (every second pass)
    private boolean descending;

    @Override
    public int toIndex(float value) {
        int b = MathKt.roundToInt(value);
        if (b > getEnd()) {
            int begin = b - getBegin();
            // Passes are count values long: with begin 0 and end 4 (count 5), offset 6 gives
            // ceil(7 / 5) = 2, an even pass, so descending is set.
            this.descending = Math.ceil((begin + 1.0) / getCount()) % 2 == 0.0;
            b = begin % getCount() + getBegin();
            // Offset 6 wraps to b = 1, and with descending set the reflection end - b = 3 is
            // offered through nullIfFalse and replaces b when non-null.
            Integer reflected = ViewExtensionsKt.nullIfFalse(this.descending, getEnd() - b);
            if (reflected != null) {
                b = reflected;
            }
        } else if (b < getBegin()) {
            int end2 = getEnd() - b;
            // Below begin the distance from end is used instead: with begin 0 and end 4, -2 gives
            // distance 6 and ceil(7 / 5) = 2, so descending is set here too.
            this.descending = Math.ceil((end2 + 1.0) / getCount()) % 2 == 0.0;
            int count2 = end2 % getCount();
            b = getEnd() - count2;
            Integer reflected = ViewExtensionsKt.nullIfFalse(this.descending, getEnd() - b);
            if (reflected != null) {
                b = reflected;
            }
        }
        // In-range values come back rounded and leave descending as the last out-of-range value
        // set it.
        return b;
    }

    @Override
    public float reflectValue(float value) {
        if (!this.descending) {
            return value;
        }
        float begin = (float) getBegin();
        float count = (float) getCount();
        float begin2 = ((value - begin) % count) + begin;
        // With begin 0, end 4 and descending set, 6.0 wraps to 1.0 and gives 6 - (1 - 4) * 2 + 1 =
        // 13.
        return value - ((begin2 - ((float) getEnd())) * 2.0f) + 1;
    }

    /**
     * Unlike the clamp and loop variants, this writes nothing back, so the animator keeps its raw
     * value.
     */
    @Override
    public void update() {
    }

    public PingPongRangeInterpolator(int i, int i2, int i3, long j, Function1<? super Float, Float> function1, Function1<? super Integer, Unit> function12) {
        super(i, i2, i3, j, function1, function12);
        Intrinsics.checkNotNullParameter(function12, "updateCallback");
    }
}
