/*
 * Overlay that draws the getFrame() rectangle as a rounded rectangle centred in the view with the
 * supplied paint, then a crosshair in the white75transparent colour at its centre; with no frame
 * it draws nothing.
 */
package com.zenvevel.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.zenvevel.threedshot.R;

public final class CrosshairOverlayView extends RotatedFrameView {
    @Override
    public void drawOverlay(Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        RectF frame = getFrame();
        if (frame != null) {
            float width = frame.width();
            float height = frame.height();
            // For centring, a 1000 px wide view with a 600 px frame gives left (1000 - 600) / 2 =
            // 200 and right (600 + 1000) / 2 = 800; heights work the same way.
            float width2 = ((float) getWidth() - width) / 2.0f;
            float height2 = ((float) getHeight() - height) / 2.0f;
            float width3 = width + ((float) getWidth());
            float height3 = height + ((float) getHeight());
            float f = 2.0f;
            RectF rectF = new RectF(width2, height2, width3 / f, height3 / f);
            // Both corner radii are 15 px.
            canvas.drawRoundRect(rectF, 15.0f, 15.0f, paint);
            // A new Paint is built on every draw call for the crosshair strokes, which are 5 px
            // wide.
            Paint paint2 = new Paint();
            paint2.setColor(ContextCompat.getColor(getContext(), R.color.white75transparent));
            paint2.setStrokeWidth(5.0f);
            float centerX = rectF.centerX();
            float centerY = rectF.centerY();
            // half-length of the crosshair arms
            float f2 = 40;
            // The vertical arm runs from 40 px above the centre to 40 px below, 80 px in all, and
            // the next line draws the horizontal arm the same way.
            canvas.drawLine(centerX, centerY - f2, rectF.centerX(), rectF.centerY() + f2, paint2);
            canvas.drawLine(rectF.centerX() - f2, rectF.centerY(), rectF.centerX() + f2, rectF.centerY(), paint2);
        }
    }

    public CrosshairOverlayView(Context context) {
        super(context);
    }
}
