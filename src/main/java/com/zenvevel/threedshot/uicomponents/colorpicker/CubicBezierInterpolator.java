/*
 * Eases animation progress along a cubic Bezier curve from (0,0) to (1,1) shaped by two control
 * points, as CSS cubic-bezier timing does. getInterpolation finds the curve parameter whose x
 * equals the input by Newton iteration, then returns the curve's y at that parameter.
 */
package com.zenvevel.threedshot.uicomponents.colorpicker;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import kotlin.jvm.internal.Intrinsics;

public final class CubicBezierInterpolator implements Interpolator {
    /**
     * Always null; the only stored preset is EASE, read through getEase.
     */
    public static final CubicBezierInterpolator NONE = null;
    private static final CubicBezierInterpolator EASE;
    /**
     * Scratch polynomial coefficients, recomputed from the control points on every
     * getInterpolation call, so their values between calls carry no meaning.
     */
    private PointF cubicCoefficient = new PointF();
    private PointF endControl;
    private PointF linearCoefficient = new PointF();
    private PointF quadraticCoefficient = new PointF();
    private PointF startControl;

    static {
        // Only the second instance built here, with controls (0,0) and (0.58,1), is stored, in
        // EASE.
        new CubicBezierInterpolator(0.25d, 0.1d, 0.25d, 0.1d);
        EASE = new CubicBezierInterpolator(0.0d, 0.0d, 0.58d, 1.0d);
        new CubicBezierInterpolator(0.23d, 0.1d, 0.32d, 0.1d);
        new CubicBezierInterpolator(0.42d, 0.0d, 0.1d, 0.1d);
        new CubicBezierInterpolator(0.42d, 0.0d, 0.58d, 0.1d);
    }

    /**
     * Only the x coordinates are range-checked; y values outside [0, 1] are accepted and make the
     * output leave that range.
     */
    public CubicBezierInterpolator(double startX, double startY, double endX, double endY) {
        PointF start = new PointF((float) startX, (float) startY);
        PointF end = new PointF((float) endX, (float) endY);
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        if (!(start.x < 0.0f || start.x > 1.0f)) {
            if (!(end.x < 0.0f || end.x > 1.0f)) {
                this.startControl = start;
                this.endControl = end;
                return;
            }
            throw new IllegalArgumentException("endX value must be in the range [0, 1]".toString());
        }
        throw new IllegalArgumentException("startX value must be in the range [0, 1]".toString());
    }

    public static final CubicBezierInterpolator getEase() {
        return EASE;
    }

    @Override
    public float getInterpolation(float x) {
        // Solve the curve's x(t) = x with Newton's method, then evaluate y(t)
        float approxX = x;
        // The input itself is the first guess for t, and at most 13 Newton steps run; if the error
        // never drops under the tolerance, the last estimate is used.
        for (int i = 1; i < 14; i++) {
            PointF startControl = this.startControl;
            // Polynomial form x(t) = ((a·t + b)·t + c)·t with c = 3·p1, b = 3·(p2 − p1) − c and a
            // = 1 − c − b; for EASE's x that gives c = 0, b = 1.74, a = −0.74.
            this.linearCoefficient.x = 3 * startControl.x;
            this.quadraticCoefficient.x = (3 * (this.endControl.x - startControl.x)) - this.linearCoefficient.x;
            this.cubicCoefficient.x = (1 - this.linearCoefficient.x) - this.quadraticCoefficient.x;
            float error = (((this.cubicCoefficient.x * approxX) + this.quadraticCoefficient.x) * approxX + this.linearCoefficient.x) * approxX - x;
            if (Math.abs(error) < 0.001) {
                break;
            }
            // Newton step t −= (x(t) − x) / x'(t) with x'(t) = 3a·t² + 2b·t + c. For EASE at x =
            // 0.5, t = 0.5 gives x(t) = 0.3425 and x'(t) = 1.185, so t moves to about 0.633.
            approxX -= error / (((3 * this.cubicCoefficient.x * approxX) + (2 * this.quadraticCoefficient.x)) * approxX + this.linearCoefficient.x);
        }
        PointF startControl = this.startControl;
        this.linearCoefficient.y = 3 * startControl.y;
        this.quadraticCoefficient.y = (3 * (this.endControl.y - startControl.y)) - this.linearCoefficient.y;
        this.cubicCoefficient.y = (1 - this.linearCoefficient.y) - this.quadraticCoefficient.y;
        // Same polynomial for y at the solved t; for EASE, b = 3 and a = −2, so input 1 stops at
        // once with t = 1 and returns y = 1.
        return (((this.cubicCoefficient.y * approxX) + this.quadraticCoefficient.y) * approxX + this.linearCoefficient.y) * approxX;
    }
}
