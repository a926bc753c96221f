/*
 * Maps animation progress to a value read from a table of samples spaced evenly over 0 to 1;
 * subclasses supply the table.
 */
package com.zenvevel.interpolator;

import android.view.animation.Interpolator;

import com.zenvevel.strings.Strings;

// Linearly interpolates between evenly spaced sample values
abstract class SplineInterpolatorBase implements Interpolator {
    private final float[] values;
    private final float step;

    protected SplineInterpolatorBase(float[] values) {
        this.values = values;
        // At least two samples are needed; with three, step is 0.5.
        step = 1.0F / (values.length - 1);
    }

    @Override
    public float getInterpolation(float progress) {
        // Outside 0 to 1 the result is 0 or 1, whatever the end samples are.
        if (progress >= 1.0F) return 1.0F;
        if (progress <= 0.0F) return 0.0F;

        // With samples {0, 0.5, 1} and progress 0.75, (int) 1.5 gives 1, and the fraction is (0.75
        // − 0.5) / 0.5 = 0.5, giving 0.75.
        final int index = Math.min((int) ((values.length - 1) * progress), values.length - 2);

        final float leftValue = values[index];
        final float rightValue = values[index + 1];
        final float fraction = (progress - (index * step)) / step;

        return Strings.lerp(rightValue, leftValue, fraction, leftValue);
    }
}
