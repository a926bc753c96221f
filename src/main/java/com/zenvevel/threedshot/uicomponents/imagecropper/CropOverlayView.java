/*
 * Draws a translucent black layer over the whole view with a circular hole in the middle, sized
 * from the crop frame given through setCropFrame. The constructor prepares a dimming paint and a
 * CLEAR-mode paint, and turns on drawing and an offscreen layer. onDraw paints the dim rectangle
 * first and then erases the circle from it. Until a frame is set, only the dim layer is drawn.
 */
package com.zenvevel.threedshot.uicomponents.imagecropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CropOverlayView extends FrameLayout {
	private final Paint dimPaint;
	private final Paint clearPaint;
	/**
	 * Null until setCropFrame is called. Only its width and height are read, never its position.
	 */
	private RectF cropFrame;
	public final void setCropFrame(RectF frame) {
		Intrinsics.checkNotNullParameter(frame, "frame");
		this.cropFrame = frame;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float width;
		Paint paint;
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		super.onDraw(canvas);
		paint = this.dimPaint;
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		Intrinsics.checkNotNullParameter(paint, "paint");
		width = (float)this.getWidth();
		canvas.drawRect(0.0F, 0.0F, width, (float)this.getHeight(), this.dimPaint);
		paint = this.clearPaint;
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		Intrinsics.checkNotNullParameter(paint, "paint");
		RectF frame = this.cropFrame;
		if (frame != null) {
			// The hole is centered on the view, not on the frame, and its radius is half the
			// frame's larger side. A 300x200 frame in a 1080x1920 view gives a circle at (540,
			// 960) with radius 150.
			width = (float)this.getMeasuredWidth();
			float height = (float)this.getMeasuredHeight();
			float divisor = (float)2;
			// Clears a circle around the crop frame in the dimmed overlay
			canvas.drawCircle(width / divisor, height / divisor, Math.max(frame.width(), frame.height()) / divisor, paint);
		}

	}

	@Override
	public final void setLayerType(int layerType, Paint paint) {
		super.setLayerType(layerType, paint);
	}

	@Override
	public final void setWillNotDraw(boolean willNotDraw) {
		super.setWillNotDraw(willNotDraw);
	}

	public CropOverlayView(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		// A FrameLayout skips onDraw by default, so without this the overlay would draw nothing.
		super.setWillNotDraw(false);
		// Layer type 2 is the hardware layer. In that layer, CLEAR erases only this view's own
		// pixels, letting the content below show through the hole.
		super.setLayerType(2, (Paint)null);
		Paint paint = new Paint();
		paint.setColor(ContextCompat.getColor(context, android.R.color.black));
		// 30% of full alpha, truncated
		paint.setAlpha((int) 76.5F);
		this.dimPaint = paint;
		paint = new Paint();
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		this.clearPaint = paint;
	}
}
