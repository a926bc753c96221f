/*
 * Draws a filled black circle, the thumb, at a stored position. It exposes two radii that
 * CaptureButton uses to choose between following the finger and placing the thumb by angle. The
 * thumb is recentered on every layout, moved directly by moveTo, or placed around the pivot by
 * setAngle.
 */
package com.zenvevel.capture4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;

final class ThumbKnob extends View {
    private final Paint paint = new Paint(1);
    private final float trackRadius;
    private final float thumbDiameter;
    private final float thumbRadius;
    private final float orbitRadius;
    private float thumbX;
    private float thumbY;

    public ThumbKnob(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        trackRadius = ViewExtensionsKt.dpIntToPixels(3, context);
        thumbDiameter = ViewExtensionsKt.dpIntToPixels(32, context);
        thumbRadius = thumbDiameter / 2;
        // If the conversions return 3 and 32, thumbRadius is 16 and orbitRadius is 32 − 1.5 =
        // 30.5, so CaptureButton's follow circle has a radius of 14.5.
        orbitRadius = thumbDiameter - trackRadius / 2;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.black));
    }

    public final float getThumbRadius() {
        return thumbRadius;
    }

    public final float getOrbitRadius() {
        return orbitRadius;
    }

    /**
     * Puts the thumb thumbRadius away from the pivot at the angle given in degrees. Since y grows
     * downward, 0 is to the right and 90 is straight below. Adding 360 does not change the sine or
     * cosine.
     */
    public final void setAngle(double angle) {
        thumbX = getPivotX() + (thumbRadius * (float) Math.cos(Math.toRadians(360.0F + angle)));
        thumbY = getPivotY() + (thumbRadius * (float) Math.sin(Math.toRadians(360.0F + angle)));
        invalidate();
    }

    /**
     * A null coordinate keeps its previous value.
     */
    public final void moveTo(Float x, Float y) {
        if (x != null) {
            thumbX = x.floatValue();
        }
        if (y != null) {
            thumbY = y.floatValue();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawCircle(thumbX, thumbY, thumbRadius, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Every layout puts the thumb back at the view's center, replacing any earlier moveTo or
        // setAngle.
        super.onLayout(changed, left, top, right, bottom);
        thumbX = getWidth() / 2.0F;
        thumbY = getHeight() / 2.0F;
    }
}
