/*
 * Base for corner treatments that append a corner's outline to a ShapePath.
 */
package com.zenvevel.shape;

import com.google.android.material.shape.ShapePath;

public abstract class CornerTreatment {
    public abstract void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius);
}
