/*
 * Draws a crop frame over the view: an optional dimmed surround with the crop area cut out, an
 * optional thirds grid, a thin border and eight corner strokes. All paints and dp-based sizes are
 * fixed in the constructor, and onDraw combines them with the current cropRect on every frame.
 * cropRect is filled from the view's own size on the first usable layout. getCropRect hands out
 * the live mutable RectF rather than a copy. setGridVisible and setDimmed call invalidate only
 * when their flag actually changes.
 */
package com.zenvevel.cropoverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;

public final class CropOverlayView extends View {
	private final Paint borderPaint = new Paint();
	private final Paint gridPaint = new Paint();
	private final Paint cornerPaint = new Paint();
	private final Paint dimPaint = new Paint();
	private final Paint clearPaint = new Paint();

	/**
	 * Sizes converted from dp once at construction: cornerInset is 2dp, cornerStrokeWidth 3dp,
	 * cornerLength 20dp, insetPadding 3dp and borderWidth 1dp.
	 */
	private final float cornerInset;
	private final float cornerStrokeWidth;
	private final float cornerLength;
	private final float insetPadding;
	private final float borderWidth;

	private boolean showGrid;
	private boolean dimmed;

	private RectF cropRect = new RectF();
	/**
	 * Once set, later layouts leave cropRect alone, even if the view is resized.
	 */
	private boolean layoutDone;

	public CropOverlayView(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");

		cornerInset = ViewExtensionsKt.dpIntToPixels(2, context);
		cornerStrokeWidth = ViewExtensionsKt.dpIntToPixels(3, context);
		cornerLength = ViewExtensionsKt.dpIntToPixels(20, context);
		insetPadding = ViewExtensionsKt.dpIntToPixels(3, context);
		borderWidth = ViewExtensionsKt.dpIntToPixels(1, context);

		setWillNotDraw(false);
		// The CLEAR xfermode erases pixels to transparent, so drawing into an offscreen hardware
		// layer keeps the cut-out inside this view and stops it wiping what lies beneath it in the
		// window.
		setLayerType(View.LAYER_TYPE_HARDWARE, null);

		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(borderWidth);
		borderPaint.setColor(ViewExtensionsKt.getColorCompat(context, R.color.white));

		gridPaint.setStyle(Paint.Style.STROKE);
		gridPaint.setStrokeWidth(ViewExtensionsKt.dpIntToPixels(1, context));
		gridPaint.setColor(ViewExtensionsKt.getColorCompat(context, R.color.white75transparent));

		dimPaint.setStyle(Paint.Style.FILL);
		dimPaint.setColor(ViewExtensionsKt.getColorCompat(context, R.color.black75transparent));

		cornerPaint.setStyle(Paint.Style.STROKE);
		cornerPaint.setStrokeWidth(ViewExtensionsKt.dpIntToPixels(4, context));
		cornerPaint.setColor(ViewExtensionsKt.getColorCompat(context, R.color.white));

		// Erases pixels to full transparency; onDraw uses it to cut the crop area out of the dim
		// fill.
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}

	public final void setGridVisible(boolean visible) {
		if (this.showGrid != visible) {
			this.showGrid = visible;
			invalidate();
		}
	}

	public final void setDimmed(boolean dimmed) {
		if (this.dimmed != dimmed) {
			this.dimmed = dimmed;
			invalidate();
		}
	}

	public final RectF getCropRect() {
		return this.cropRect;
	}

	protected void onDraw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		super.onDraw(canvas);
		if (this.dimmed) {
			// With 3dp padding and a 1dp border this is 2dp. The border is drawn 3dp in with a 1dp
			// stroke, so it covers 2.5dp to 3.5dp. It therefore lies wholly inside the cleared
			// area and never over the dim.
			float dimInset = insetPadding - borderWidth;

			float cropLeft = this.cropRect.left + dimInset;
			float cropTop = this.cropRect.top + dimInset;
			float cropRight = this.cropRect.right - dimInset;
			float cropBottom = this.cropRect.bottom - dimInset;

			// Dim the whole view, then punch the crop area back out
			canvas.drawRect(dimInset, dimInset, (float) this.getWidth() - dimInset, (float) this.getHeight() - dimInset, this.dimPaint);
			canvas.drawRect(cropLeft, cropTop, cropRight, cropBottom, this.clearPaint);
		}

		if (this.showGrid) {
			float gridLeft = this.cropRect.left + insetPadding;
			float gridTop = this.cropRect.top + insetPadding;
			float gridRight = this.cropRect.right - insetPadding;
			float gridBottom = this.cropRect.bottom - insetPadding;

			// One cell is a third of the full cropRect width, measured from each inset edge.
			// Example: width 300px and padding 9px give gridLeft 9 and gridRight 291, so col1 is
			// 109 and col2 is 191.
			float cellWidth = this.cropRect.width() / (float) 3;
			float col1 = gridLeft + cellWidth;
			float col2 = gridRight - cellWidth;

			canvas.drawLine(col1, gridTop, col1, gridBottom, this.gridPaint);
			canvas.drawLine(col2, gridTop, col2, gridBottom, this.gridPaint);

			float cellHeight = this.cropRect.height() / (float) 3;
			float row1 = gridTop + cellHeight;
			float row2 = gridBottom - cellHeight;

			canvas.drawLine(gridLeft, row1, gridRight, row1, this.gridPaint);
			canvas.drawLine(gridLeft, row2, gridRight, row2, this.gridPaint);
		}

		canvas.drawRect(
			this.cropRect.left + insetPadding,
			this.cropRect.top + insetPadding,
			this.cropRect.right - insetPadding,
			this.cropRect.bottom - insetPadding,
			this.borderPaint
		);

		float left = this.cropRect.left + insetPadding;
		float top = this.cropRect.top + insetPadding;
		float right = this.cropRect.right - insetPadding;
		float bottom = this.cropRect.bottom - insetPadding;

		// With 2dp inset and a 3dp stroke, topBottomOffset is -0.5dp and edgeOffset is 0.5dp. The
		// vertical legs therefore sit half a dp inside the border line, and each leg starts half a
		// dp past the border corner.
		float outerInset = cornerInset;
		float halfStroke = cornerStrokeWidth / 2.0f;
		float topBottomOffset = (outerInset - cornerStrokeWidth) / 2.0f;
		// How far the corner marks reach past the border along their own direction
		float edgeOffset = outerInset - halfStroke;

		float leftX = left - topBottomOffset;
		float rightX = right + topBottomOffset;
		float topY = top - edgeOffset;
		float bottomY = edgeOffset + bottom;

		// Each corner is one vertical and one horizontal leg reaching cornerLength along the
		// border. Right and bottom corners mirror the signs of the offsets and lengths.
		canvas.drawLine(leftX, topY, leftX, top + cornerLength, this.cornerPaint);
		canvas.drawLine(left - edgeOffset, top - topBottomOffset, left + cornerLength, top - topBottomOffset, this.cornerPaint);

		canvas.drawLine(rightX, topY, rightX, top + cornerLength, this.cornerPaint);
		canvas.drawLine(right + edgeOffset, top - topBottomOffset, right - cornerLength, top - topBottomOffset, this.cornerPaint);

		canvas.drawLine(leftX, bottomY, leftX, bottom - cornerLength, this.cornerPaint);
		canvas.drawLine(left - edgeOffset, bottom + topBottomOffset, left + cornerLength, bottom + topBottomOffset, this.cornerPaint);

		canvas.drawLine(rightX, bottomY, rightX, bottom - cornerLength, this.cornerPaint);
		canvas.drawLine(right + edgeOffset, bottom + topBottomOffset, right - cornerLength, bottom + topBottomOffset, this.cornerPaint);
	}

	/**
	 * cropRect uses local coordinates, from (0,0) to the view's width and height, taken from the
	 * layout bounds.
	 */
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// A layout pass that reports a right edge of 0 is skipped, so cropRect waits for a pass
		// with a real position.
		if (!this.layoutDone && right != 0) {
			this.layoutDone = true;
			this.cropRect = new RectF(0.0f, 0.0f, (float) (right - left), (float) (bottom - top));
		}
	}
}
