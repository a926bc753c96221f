/*
 * Shows a source bitmap with a cropped copy drawn over it and reports each new crop to a listener.
 * showBitmap and setCrop both lead into applyCrop, which cuts the bitmap with the stored pixel
 * rect, notifies the callback and invalidates. onDraw then paints the source at the origin when
 * enabled, and the crop at its own offset. setCrop needs a bitmap first, and the pixel rect it
 * stores is reused for later bitmaps.
 */
package com.zenvevel.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.math.MathKt;

public final class CropView extends BitmapView {
    @Override
    public void showBitmap(Bitmap bm) {
        this.sourceBitmap = bm;
        this.applyCrop(bm);
    }

    private final void applyCrop(Bitmap src) {
        // With no crop rect, the whole source is used as the result.
        Bitmap cropped = this.cropRect != null ? Bitmap.createBitmap(src, this.cropRect.left, this.cropRect.top, this.cropRect.width(), this.cropRect.height()) : null;
        if (cropped == null) {
            cropped = src;
        }

        this.croppedBitmap = cropped;
        Function1<? super Bitmap, Unit> listener = this.callback;
        if (listener != null) {
            listener.invoke(cropped);
        }

        this.invalidate();
    }

    // The rect is given in percent of the source bitmap size
    public final void setCrop(RectF rect) {
        Bitmap source = this.sourceBitmap;
        if (source != null) {
            int width = source.getWidth();
            int height = source.getHeight();
            float scaleX = (float)width / 100.0F;
            float scaleY = (float)height / 100.0F;
            // Example: a 200x100 bitmap and rect (10, 20, 60, 80) give scales 2 and 1, so the
            // pixels are (20, 20, 120, 80); abs turns negative percentages positive.
            int left = Math.abs(MathKt.roundToInt(rect.left * scaleX));
            int top = Math.abs(MathKt.roundToInt(rect.top * scaleY));
            int bottom = Math.abs(MathKt.roundToInt(rect.bottom * scaleY));
            int right = Math.abs(MathKt.roundToInt(rect.right * scaleX));
            Rect crop = new Rect(left, top, right, bottom);
            // width() plus left equals right, so this clamps right to the bitmap width; for
            // example, right 250 on a width of 200 becomes 200.
            if (crop.width() + left > width) {
                crop.right = width;
            }

            if (crop.height() + top > height) {
                crop.bottom = height;
            }

            this.cropRect = crop;
            this.applyCrop(source);
        }

    }

    public final void setCallback(Function1<? super Bitmap, Unit> callback) {
        this.callback = callback;
        Bitmap cropped = this.croppedBitmap;
        // A listener attached after a crop exists gets the current result at once.
        if (cropped != null && callback != null) {
            callback.invoke(cropped);
        }

    }

    public final void setShowSource(boolean showSource) {
        if (this.showSource != showSource) {
            this.showSource = showSource;
            this.invalidate();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap source = this.sourceBitmap;
        if (source != null && ViewExtensionsKt.isUsable(source) && this.showSource) {
            canvas.drawBitmap(source, 0.0F, 0.0F, null);
        }

        try {
            Bitmap cropped = this.croppedBitmap;
            if (cropped != null && ViewExtensionsKt.isUsable(cropped)) {
                Rect crop = this.cropRect;
                // Offsetting by the crop origin lines the crop up with the same pixels of the
                // source drawn at 0,0.
                canvas.drawBitmap(cropped, crop == null ? 0.0F : crop.left, crop != null ? crop.top : 0.0F, null);
            }
        } catch (Throwable ignored) {
        }

    }

    private volatile Bitmap croppedBitmap;
    private volatile Bitmap sourceBitmap;
    private Rect cropRect;
    private Function1<? super Bitmap, Unit> callback;
    private boolean showSource = true;

    public CropView(Context context) {
        super(context);
    }
}
