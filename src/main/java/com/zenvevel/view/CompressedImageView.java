/*
 * FrameLayout that displays images rendered by a PixelBuffer. The buffer receives the image,
 * filter and rotation, and each bitmap it produces reaches the current child BitmapView through
 * BitmapCallback. initImageView sets up a fit view sized as given. applySizes sets up a crop view
 * at a default size, scaled down to the new width. The crop, callback and show-source setters act
 * only while the child is a CropView. Detaching from the window queues the renderer's destruction.
 */
package com.zenvevel.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Size;
import android.widget.FrameLayout;

import com.zenvevel.egl.PixelBuffer;
import com.zenvevel.filter.Filter;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.preview.BitmapView;
import com.zenvevel.preview.CropView;
import com.zenvevel.preview.FitView;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompressedImageView extends FrameLayout {
    /**
     * Stays null until initImageView or applySizes runs, and each call of either replaces it.
     */
    private BitmapView imageView;
    /**
     * Built together with the view, and its callback holds a reference back to this view.
     */
    private final PixelBuffer renderController = new PixelBuffer(true, new BitmapCallback(this));

    public CompressedImageView(Context context, AttributeSet attributeSet, int mask) {
        // The attribute set is not forwarded, so FrameLayout always gets null attributes here.
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CompressedImageView(Context context) {
        this(context, null, 2);
    }

    public static final BitmapView getImageView(CompressedImageView compressedImageView) {
        return compressedImageView.imageView;
    }

    /**
     * This queues a release on the renderer and returns its Future, so calling it changes state.
     */
    public final Future<?> getRenderTask() {
        return this.renderController.queueRelease();
    }

    public final Filter getRenderFrame() {
        return this.renderController.getFilter();
    }

    /** Marks the frame dirty and draws it again. */
    public final void requestRender() {
        this.renderController.queueFlush(true);
    }

    /**
     * Sends the same flush request as requestRender, but with the flag false.
     */
    public final void stopRendering() {
        this.renderController.queueFlush(false);
    }

    public final void initImageView(int width, int height) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.imageView = new FitView(context);
        // Gravity 17 is Android's CENTER, so the layout is centered both ways.
        setLayoutParams(new FrameLayout.LayoutParams(width, height, 17));
        addView(this.imageView);
        // The render surface matches the layout size, so no scaling is applied in this mode.
        this.renderController.queueSurface(width, height);
    }

    public final void applySizes(Size newSize, Size defaultSize) {
        Intrinsics.checkNotNullParameter(newSize, "newSize");
        Intrinsics.checkNotNullParameter(defaultSize, "defaultSize");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.imageView = new CropView(context);
        int width = newSize.getWidth();
        int height = newSize.getHeight();
        int defaultWidth = defaultSize.getWidth();
        int defaultHeight = defaultSize.getHeight();
        setLayoutParams(new FrameLayout.LayoutParams(width, height, 17));
        // Only the width ratio is used, and it scales both axes. For example, new width 540 over
        // default 1080 gives 0.5, whatever the new height is. A default width of 0 makes the float
        // division infinite.
        float scale = ((float) width) / ((float) defaultWidth);
        BitmapView layoutTarget = this.imageView;
        if (layoutTarget != null) {
            // The child keeps the default size, and setScaleX/Y shrink it visually to fit the new
            // layout.
            layoutTarget.setLayoutParams(new FrameLayout.LayoutParams(defaultWidth, defaultHeight, 17));
        }
        BitmapView scaleXTarget = this.imageView;
        if (scaleXTarget != null) {
            scaleXTarget.setScaleX(scale);
        }
        BitmapView scaleYTarget = this.imageView;
        if (scaleYTarget != null) {
            scaleYTarget.setScaleY(scale);
        }
        addView(this.imageView);
        // Rendering happens at the default size, and the view scale above produces the displayed
        // size.
        this.renderController.queueSurface(defaultWidth, defaultHeight);
    }

    public final void setImage(CompressedImageContainer compressedImageContainer) {
        Intrinsics.checkNotNullParameter(compressedImageContainer, "container");
        this.renderController.setImage(compressedImageContainer);
    }

    public final void cropTo(RectF rectF) {
        CropView cropView;
        Intrinsics.checkNotNullParameter(rectF, "rect");
        BitmapView bitmapView = this.imageView;
        // With a FitView child this cast check fails and the crop request is silently ignored.
        if (bitmapView instanceof CropView) {
            cropView = (CropView) bitmapView;
        }
        else {
            cropView = null;
        }
        if (cropView != null) {
            cropView.setCrop(rectF);
        }
    }

    public final void setFrame(Filter filter) {
        this.renderController.setFilter(filter);
    }

    public final void setBitmapListener(Function1<? super Bitmap, Unit> function1) {
        CropView cropView;
        Intrinsics.checkNotNullParameter(function1, "callback");
        BitmapView bitmapView = this.imageView;
        if (bitmapView instanceof CropView) {
            cropView = (CropView) bitmapView;
        }
        else {
            cropView = null;
        }
        if (cropView != null) {
            cropView.setCallback(function1);
        }
    }

    /**
     * Forwards the flag to CropView's show-source setting. It has no effect with a FitView child.
     */
    public final void setLooping(boolean enabled) {
        CropView cropView;
        BitmapView bitmapView = this.imageView;
        if (bitmapView instanceof CropView) {
            cropView = (CropView) bitmapView;
        }
        else {
            cropView = null;
        }
        if (cropView != null) {
            cropView.setShowSource(enabled);
        }
    }

    public final void clearBitmapListener() {
        CropView cropView;
        BitmapView bitmapView = this.imageView;
        if (bitmapView instanceof CropView) {
            cropView = (CropView) bitmapView;
        }
        else {
            cropView = null;
        }
        if (cropView != null) {
            // Passing null removes any listener set through setBitmapListener.
            cropView.setCallback(null);
        }
    }

    public final void setFrameRate(int rotation) {
        // The value is handed to the renderer as its rotation.
        this.renderController.setRotation(rotation);
    }

    public final void runOnRender(int rotation, Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // The task is posted before the rotation is set.
        this.renderController.postTask(runnable);
        this.renderController.setRotation(rotation);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Destruction is queued before FrameLayout's own detach handling runs.
        this.renderController.queueDestroy();
        super.onDetachedFromWindow();
    }
}
