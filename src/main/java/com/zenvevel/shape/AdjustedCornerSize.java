/*
 * Corner size that adds a fixed offset to another corner size and clamps the result at zero. The
 * constructor collapses chains of these wrappers, so the stored wrapped size is never itself an
 * AdjustedCornerSize and all the offsets are summed into one.
 */
package com.zenvevel.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSize {
    private final float adjustment;
    private final CornerSize wrapped;

    public AdjustedCornerSize(float adjustment, CornerSize cornerSize) {
        // Flatten nested adjustments into a single wrapper
        while (cornerSize instanceof AdjustedCornerSize) {
            AdjustedCornerSize adjustedCornerSize = (AdjustedCornerSize) cornerSize;
            cornerSize = adjustedCornerSize.wrapped;
            // Offset 1 around Adjusted(-2, Adjusted(3, base)) ends up storing base with offset 2.
            adjustment += adjustedCornerSize.adjustment;
        }
        this.wrapped = cornerSize;
        this.adjustment = adjustment;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // A base of 4 with offset -6 gives -2, clamped to 0. With offset 2 it gives 6.
        return Math.max(0.0f, this.wrapped.getCornerSize(bounds) + this.adjustment);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustedCornerSize)) {
            return false;
        }
        AdjustedCornerSize adjustedCornerSize = (AdjustedCornerSize) obj;
        // Because chains are flattened, differently nested chains with the same base and the same
        // total offset are equal.
        if (!this.wrapped.equals(adjustedCornerSize.wrapped) || this.adjustment != adjustedCornerSize.adjustment) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.adjustment)});
    }
}
