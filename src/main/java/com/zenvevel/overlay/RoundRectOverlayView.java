/*
 * Overlay that draws only the getFrame() rectangle, centred in the view with the supplied paint
 * and 15 px corners; nothing is drawn while the frame is null.
 */
package com.zenvevel.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class RoundRectOverlayView extends RotatedFrameView {
    @Override
    public void drawOverlay(Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        RectF frame = getFrame();
        if (frame != null) {
            float width = frame.width();
            float height = frame.height();
            float f = 2.0f;
            // A 1000 px wide view with a 400 px frame gives left (1000 - 400) / 2 = 300 and right
            // (400 + 1000) / 2 = 700.
            float width2 = ((float) getWidth() - width) / 2.0f;
            float height2 = ((float) getHeight() - height) / 2.0f;
            float width3 = width + ((float) getWidth());
            float height3 = height + ((float) getHeight());
            canvas.drawRoundRect(new RectF(width2, height2, width3 / f, height3 / f), 15.0f, 15.0f, paint);
        }
    }

    public RoundRectOverlayView(Context context) {
        super(context);
    }
}
