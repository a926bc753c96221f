/*
 * Holds the pixel origin of the crop window that ImageProcessor fixes once per run, with negative
 * coordinates clamped to zero at construction.
 */
package com.zenvevel.capture3;

import com.zenvevel.extensions.ViewExtensionsKt;

final class CropOffset {
    private final int offsetX;
    private final int offsetY;

    public CropOffset(int offsetX, int offsetY) {
        Integer zero = 0;
        // nullIfFalse gives zero only for a negative input, so -200 becomes 0 while 150 stays 150.
        Integer clampedX = ViewExtensionsKt.nullIfFalse(offsetX < 0, zero);
        this.offsetX = clampedX != null ? clampedX.intValue() : offsetX;
        Integer clampedY = ViewExtensionsKt.nullIfFalse(offsetY < 0, zero);
        this.offsetY = clampedY != null ? clampedY.intValue() : offsetY;
    }

    public final int getOffsetX() {
        return offsetX;
    }

    public final int getOffsetY() {
        return offsetY;
    }
}
