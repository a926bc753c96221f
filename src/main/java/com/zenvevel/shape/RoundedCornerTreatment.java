package com.zenvevel.shape;

import com.google.android.material.shape.ShapePath;

public class RoundedCornerTreatment extends CornerTreatment {
    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        // Angle 90, radius 10, interpolation 1: the arc sweeps 90 degrees from 180, and the line
        // ends at (10, 0), where the arc ends.
        shapePath.reset(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
        double radiusValue = (double) radius;
        double sin = Math.sin(Math.toRadians((double) angle));
        double interpolationValue = (double) interpolation;
        double endX = radiusValue * sin * interpolationValue;
        double complementSin = Math.sin(Math.toRadians((double) (90.0f - angle)));
        shapePath.addArc(0.0f, 0.0f, 2.0f * radius * interpolation, 2.0f * radius * interpolation, 180.0f, angle);
    }
}
