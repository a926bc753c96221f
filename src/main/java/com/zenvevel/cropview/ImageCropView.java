/*
 * A Uri-loaded bitmap is shown in a matrix-scaled image view, and the part currently visible can
 * be cut out. setImageUri loads and stores the bitmap, then requests a layout; onLayout installs
 * it and builds a fresh ImageZoomAttacher in CENTER_CROP mode. forwardTouch hands gestures to that
 * attacher, and cropVisibleBitmap reads its display rect, so both do nothing useful before the
 * first layout.
 */
package com.zenvevel.cropview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.imagezoom.ImageZoomAttacher;
import kotlin.jvm.functions.Function2;
import com.zenvevel.threedshot.util.UriBitmapLoader;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ClickableViewAccessibility")
public final class ImageCropView extends FrameLayout {

    private AppCompatImageView imageView;
    private Uri imageUri;
    /**
     * Bitmap waiting to be shown at the next layout; cleared once applied.
     */
    private Bitmap pendingBitmap;

    private ImageZoomAttacher matrixHelper;

    {
        AppCompatImageView imageView = new AppCompatImageView(getContext());
        imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // MATRIX scaling lets the attacher's matrix alone decide how the image is positioned and
        // zoomed.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        this.imageView = imageView;
        addView(imageView);
    }

    public ImageCropView(Context context) {
        super(context);
    }

    public void cropVisibleBitmap(Function2<? super Bitmap, ? super Throwable, kotlin.Unit> result) {
        Drawable drawable = imageView.getDrawable();
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (bitmap == null) {
            result.invoke(null, new NullPointerException("Image is null"));
            return;
        }

        // Without an attacher or a display rect, the method returns without invoking the callback.
        RectF imageRect = matrixHelper == null ? null : matrixHelper.getDisplayRect();
        if (imageRect == null) {
            return;
        }

        Rect imageRectInt = new Rect();
        imageRect.roundOut(imageRectInt);

        Rect visibleRect = new Rect();
        imageView.getHitRect(visibleRect);

        // Scale the image to its displayed size, then cut out the part inside the view bounds
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, imageRectInt.width(), imageRectInt.height(), false);

        // When the image is panned past the top-left edge the display rect starts at negative
        // coordinates. For example, a left of -120 gives an x-offset of 120 into the scaled
        // bitmap.
        int startX = Math.abs(imageRectInt.left);
        int startY = Math.abs(imageRectInt.top);
        int width = visibleRect.width();
        int height = visibleRect.height();

        // If the crop would run past the scaled bitmap, the full bitmap width is taken from 0. For
        // example, a scaled width of 1000 in a 1080-wide view gives width 1000 and startX 0.
        if (startX + width > inputBitmap.getWidth()) {
            width = inputBitmap.getWidth();
            startX = 0;
        }

        if (startY + height > inputBitmap.getHeight()) {
            height = inputBitmap.getHeight();
            startY = 0;
        }

        // createBitmap throws when the region falls outside the bitmap; that error goes to the
        // callback instead of propagating.
        try {
            Bitmap resultBitmap = Bitmap.createBitmap(inputBitmap, startX, startY, width, height);
            result.invoke(resultBitmap, null);
        } catch (Exception ex) {
            result.invoke(null, ex);
        }
    }

    public void forwardTouch(MotionEvent event) {
        if (matrixHelper != null) {
            matrixHelper.onTouch(imageView, event);
        }
    }

    public void setImageUri(Uri uri) {
        // The same Uri (null included) skips the reload.
        if (Intrinsics.areEqual(imageUri, uri)) return;
        imageUri = uri;

        UriBitmapLoader bitmapLoader = new UriBitmapLoader(getContext());
        // The bitmap is loaded synchronously on the calling thread.
        Bitmap bitmap = bitmapLoader.loadBitmap(uri, 1024);
        // A failed load leaves pendingBitmap null, so the next layout keeps the current image and
        // attacher.
        pendingBitmap = bitmap == null ? null : ViewExtensionsKt.withBackgroundColor(bitmap, Color.WHITE);

        // The bitmap is only applied in onLayout, so a layout pass is needed for it to appear.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Recorded before pendingBitmap is cleared, so the attacher check below still knows an
        // image was just installed.
        boolean newImage = pendingBitmap != null;
        if (pendingBitmap != null) {
            imageView.setImageBitmap(pendingBitmap);
            pendingBitmap = null;
        }
        // A fresh attacher with CENTER_CROP is built only on the first layout or when the image
        // changes.
        if (newImage || matrixHelper == null) {
            matrixHelper = new ImageZoomAttacher(imageView);
            matrixHelper.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Removes any listener on the image view, so gestures reach the attacher only through
            // forwardTouch.
            imageView.setOnTouchListener(null);
        }
    }
}
