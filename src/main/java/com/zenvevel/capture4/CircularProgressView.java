/*
 * Draws capture progress as a stroked arc with round caps. The arc starts at the 3 o'clock
 * position and sweeps clockwise in proportion to a percentage from 0 to 100. Progress can only
 * increase, and each increase triggers a redraw.
 */
package com.zenvevel.capture4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;

final class CircularProgressView extends View {
    /**
     * Used for the paint width, for the inset of the arc and as extra measured size.
     */
    private final float strokeWidth;
    private final Paint paint;
    private float progress;

    public CircularProgressView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.strokeWidth = ViewExtensionsKt.dpIntToPixels(5, context);
        Paint paint$iv = new Paint(1);
        this.paint = paint$iv;
        paint$iv.setColor(ContextCompat.getColor(context, R.color.gray80));
        paint$iv.setStyle(Paint.Style.STROKE);
        paint$iv.setStrokeWidth(strokeWidth);
        paint$iv.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void setProgress(float progress) {
        // A value equal to or below the current progress is dropped, so the arc never shrinks.
        if (progress <= this.progress) {
            return;
        }
        this.progress = progress;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A progress of 25 gives 90 degrees; 100 gives a full circle.
        float sweepAngle = (360 * this.progress) / 100.0F;
        // The oval is inset by half the stroke so that the whole stroke stays inside the view.
        // Right and bottom both come from the width, so the arc is a circle as wide as the view.
        RectF oval = new RectF(
                strokeWidth / 2,
                strokeWidth / 2,
                (getWidth() * 2 / 2) - strokeWidth / 2,
                (getWidth() * 2 / 2) - strokeWidth / 2
        );
        if (canvas != null) {
            canvas.drawArc(oval, 0.0F, sweepAngle, false, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getSuggestedMinimumWidth();
        int h = getSuggestedMinimumHeight();
        int defaultHeight = View.getDefaultSize(h, heightMeasureSpec);
        int myWidth = View.getDefaultSize(w, widthMeasureSpec);
        // Each dimension is its default size from the spec plus the stroke width.
        setMeasuredDimension(myWidth + (int) strokeWidth, defaultHeight + (int) strokeWidth);
    }
}
