/*
 * Computes a corner size from a shape's bounds; an implementation may ignore them.
 */
package com.zenvevel.shape;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF bounds);
}
