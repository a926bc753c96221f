/*
 * FrameLayout that hosts a single RotatedFrameView overlay and feeds it a frame rectangle and a
 * progress value. setOrientation chooses and adds the overlay, and onLayout computes the frame
 * once from the measured size. setProgress forwards values to whatever overlay is present and does
 * nothing before setOrientation. A frame computed earlier reaches a later overlay through the
 * stored bounds.
 */
package com.zenvevel.rotation2;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvevel.overlay.CrosshairOverlayView;
import com.zenvevel.overlay.RotatedFrameView;
import com.zenvevel.overlay.RoundRectOverlayView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CapturingRotationPreview extends FrameLayout {
    private RotatedFrameView rotationView;
    /**
     * Null until the first changed layout. Once set it is never recomputed, so later size changes
     * keep the first frame.
     */
    private RectF bounds;
    /**
     * The frame covers 60% of the width and 80% of the height, centered.
     */
    private final float widthFraction = 0.6F;
    private final float heightFraction = 0.8F;

    public CapturingRotationPreview(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The value is narrowed from double to float and ignored while no overlay exists.
     */
    public final void setProgress( double value) {
        RotatedFrameView view = this.rotationView;
        if (view != null) {
            view.submitValue((float) value);
        }

    }

    public final void setOrientation(Orientation type) {
        Intrinsics.checkNotNullParameter(type, "type");
        RotatedFrameView v;
        // Ordinal 0 is VERTICAL and gives a rounded-rectangle overlay; 1 is HORIZONTAL and gives a
        // crosshair overlay. The default branch is reached only by an added enum constant.
        switch (type.ordinal()) {
            case 0: {
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                v = new RoundRectOverlayView(context);
                break;
            }
            case 1: {
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                v = new CrosshairOverlayView(context);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The overlay of an earlier call is replaced, and a frame already computed is handed on.
        this.removeView(this.rotationView);
        this.rotationView = v;
        // -1 is MATCH_PARENT and 17 is Gravity.CENTER, so the overlay fills this frame.
        v.setLayoutParams(new LayoutParams(-1, -1, 17));
        this.addView(rotationView);
        if (this.bounds != null) {
            v.setFrameRect(this.bounds);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && bounds == null) {
            // Despite their names, these two hold the full width and height. For 1000 x 2000 the
            // content is 600 x 1600, so the rect is (200, 200, 800, 1800), centered.
            float parentCenterX = (float)this.getMeasuredWidth();
            float parentCenterY = (float)this.getMeasuredHeight();
            float contentWidth = (float)this.getMeasuredWidth() * widthFraction;
            float contentHeight = (float)this.getMeasuredHeight() * heightFraction;
            RectF rect = new RectF((parentCenterX - contentWidth) / (float)2, (parentCenterY - contentHeight) / (float)2, (parentCenterX + contentWidth) / (float)2, (parentCenterY + contentHeight) / (float)2);
            RotatedFrameView frameView = this.rotationView;
            if (frameView != null) {
                frameView.setFrameRect(rect);
            }

            View view = (View)this.rotationView;
            if (view != null) {
                // Asks the overlay to lay out again so it picks up the new frame.
                view.requestLayout();
            }

            this.bounds = rect;
        }

    }
}
