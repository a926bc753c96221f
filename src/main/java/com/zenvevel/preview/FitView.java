/*
 * Draws one bitmap scaled to fit and centred in the view. showBitmap keeps only the first bitmap
 * it receives and posts a redraw. The first onDraw computes the destination rect from the clip
 * bounds and caches it, so later draws reuse it.
 */
package com.zenvevel.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.math.MathKt;

public final class FitView extends BitmapView {
    @Override
    public void showBitmap(Bitmap bm) {
	    if (this.bitmap == null) {
		    this.bitmap = bm;
	    }

	    this.post(new InvalidateTask(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
	    super.onDraw(canvas);
	    Bitmap bitmap = this.bitmap;
	    if (bitmap != null) {
		    // The rect is computed once, so a size change after the first draw does not move it.
		    if (this.destRect == null) {
			    Rect clipBounds = new Rect();
			    canvas.getClipBounds(clipBounds);
			    Context context = this.getContext();
			    int bitmapWidth = ViewExtensionsKt.dpToPx(bitmap.getWidth(), context);
			    Context context2 = this.getContext();
			    int bitmapHeight = ViewExtensionsKt.dpToPx(bitmap.getHeight(), context2);
			    int canvasWidth = clipBounds.width();
			    int canvasHeight = clipBounds.height();
			    float aspectRatio = (float)bitmapWidth / (float)bitmapHeight;
			    Rect rect = new Rect();
			    // Fit the bitmap into the clip bounds keeping its aspect ratio, then centre it
			    int destHeight;
			    int destWidth;
			    // Example: a 400x200 bitmap in a 300x300 canvas takes the else branch, giving
			    // width 300 and height 150, placed at (0, 75, 300, 225).
			    if ((float)canvasWidth / (float)canvasHeight > aspectRatio) {
				    destHeight = Integer.min(bitmapHeight, canvasHeight);
				    destWidth = MathKt.roundToInt((float)destHeight * aspectRatio);
			    } else {
				    destWidth = Integer.min(bitmapWidth, canvasWidth);
				    destHeight = MathKt.roundToInt((float)destWidth / aspectRatio);
			    }

			    int centerX = canvasWidth / 2;
			    int centerY = canvasHeight / 2;
			    // Clamping at zero keeps rounding from pushing the rect past the left or top edge.
			    rect.left = Integer.max(0, centerX - destWidth / 2);
			    rect.top = Integer.max(0, centerY - destHeight / 2);
			    rect.right = rect.left + destWidth;
			    rect.bottom = rect.top + destHeight;
			    this.destRect = rect;
		    }

		    try {
			    Rect dest = this.destRect;
			    if (dest != null) {
				    canvas.drawBitmap(bitmap, null, dest, null);
			    }
		    } catch (Throwable ignored) {
		    }

	    }
    }

    private Rect destRect;
    private volatile Bitmap bitmap;

    public FitView(Context context) {
	    super(context);
    }
}
