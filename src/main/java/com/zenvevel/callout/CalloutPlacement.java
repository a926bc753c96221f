/*
 * Computes a scale and x/y offsets for fitting a target rectangle, enlarged by percentage padding,
 * into a view. The constructor derives every scaled value once from the view size, the padding
 * percentages and the target rectangle. getOffsetX and getOffsetY combine those values per axis,
 * and getScale returns the stored scale. All inputs are fixed at construction, so changed sizes
 * need a new instance.
 */
package com.zenvevel.callout;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.math.MathKt;

public final class CalloutPlacement {
    private final int viewWidth;
    private final int viewHeight;
    private final int paddingX;
    private final int paddingY;
    private final RectF targetRect;
    private final float scale;
    private final float scaledPaddingY;
    private final float scaledPaddingX;
    private final float targetPaddingX;
    private final float targetPaddingY;

    public CalloutPlacement(int viewWidth,
                            int viewHeight,
                            int paddingX,
                            int paddingY,
                            RectF targetRect) {
        Intrinsics.checkNotNullParameter(targetRect, "targetRect");
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.targetRect = targetRect;

        // Padding is a percentage of the target side: a 200-wide target with paddingX 120 gives
        // 200 × 120 × 0.01 = 240.
        float paddedTargetWidth = targetRect.width() * paddingX * 0.01f;
        float paddedTargetHeight = targetRect.height() * paddingY * 0.01f;

        float viewDimensionMax = Math.max(viewWidth, viewHeight);
        float targetDimensionMax = Math.max(paddedTargetWidth, paddedTargetHeight);

        // Maps the larger padded target side onto the larger view side, e.g. a 1080×1920 view and
        // a 240×300 padded target give 1920 / 300 = 6.4; a zero-size target divides by zero and
        // yields Infinity or NaN.
        this.scale = viewDimensionMax / (float) targetDimensionMax;
        this.scaledPaddingY = paddingY * this.scale;
        this.scaledPaddingX = paddingX * this.scale;
        // The target sides scaled by the scaled padding percentage, e.g. 200 × (120 × 6.4) × 0.01
        // = 1536.
        this.targetPaddingX = targetRect.width() * this.scaledPaddingX * 0.01f;
        this.targetPaddingY = targetRect.height() * this.scaledPaddingY * 0.01f;
    }

    public final float getOffsetX() {
        float viewContentWidth = this.viewWidth - this.paddingX;
        float targetScaledPadding;
        // integer half of the view width
        float viewHalfScaledContentWidth = this.viewWidth / 2;
        targetScaledPadding = this.targetRect.left * this.scaledPaddingX * 0.01f;

        float padding = 0.0f;

        // True whenever scaledPaddingX is below viewWidth; the method then returns half of
        // viewWidth − paddingX, e.g. (1080 − 120) / 2 = 480.
        boolean isContentWiderThanView = ((this.viewWidth - this.scaledPaddingX) / 2.0f) > 0.0f;

        if (isContentWiderThanView) {
            return viewContentWidth / 2.0f;
        }

        // Reached only when scaledPaddingX is at least viewWidth.
        float scaledCenterXOffset = this.scaledPaddingX / 2.0f;
        float fullScaledPaddingXWithOffset = viewHalfScaledContentWidth + targetScaledPadding;
        float viewAndScaledPaddingXCenterDelta = scaledCenterXOffset - fullScaledPaddingXWithOffset;

        // The flag passed is always true here; the extra padding is half the amount by which
        // targetPaddingY exceeds targetPaddingX after rounding both, or 0 when the rounded Y does
        // not exceed the rounded X.
        Float nonNullPadding = ViewExtensionsKt.nullIfFalse(!isContentWiderThanView,
            MathKt.roundToInt(this.targetPaddingY)
                <= MathKt.roundToInt(this.targetPaddingX)
                ? 0.0f
                : (this.targetPaddingY - this.targetPaddingX) / 2.0f);

        if (nonNullPadding != null) {
            padding = nonNullPadding.floatValue();
        }

        float paddingWithContentWidthOffset = (viewContentWidth / 2.0f) + padding;

        // Sums scaledPaddingX/2 − (viewWidth/2 + left × scaledPaddingX × 0.01) + (viewWidth −
        // paddingX)/2 + padding.
        return viewAndScaledPaddingXCenterDelta + paddingWithContentWidthOffset;
    }

    public final float getOffsetY() {
        float targetScaledPadding;
        float viewContentHeight = this.viewHeight - this.paddingY;
        // integer half of the view height
        float viewHalfScaledContentHeight = this.viewHeight / 2;
        targetScaledPadding = this.targetRect.top * this.scaledPaddingY * 0.01f;

        float padding = 0.0f;

        // Mirrors the x axis: true whenever scaledPaddingY is below viewHeight, which returns
        // (viewHeight − paddingY) / 2, e.g. (1920 − 80) / 2 = 920.
        boolean isContentTallerThanView = ((this.viewHeight - this.scaledPaddingY) / 2.0f) > 0.0f;

        if (isContentTallerThanView) {
            return viewContentHeight / 2.0f;
        }

        float scaledCenterYOffset = this.scaledPaddingY / 2.0f;
        float fullScaledPaddingYWithOffset = viewHalfScaledContentHeight + targetScaledPadding;

        float viewAndScaledPaddingYCenterDelta = scaledCenterYOffset - fullScaledPaddingYWithOffset;

        // The axes swap roles here: the padding is half the amount by which the rounded
        // targetPaddingX exceeds the rounded targetPaddingY, or else 0.
        Float nonNullPadding = ViewExtensionsKt.nullIfFalse(!isContentTallerThanView ,
            MathKt.roundToInt(this.targetPaddingX)
                <= MathKt.roundToInt(this.targetPaddingY)
                ? 0.0f
                : (this.targetPaddingX - this.targetPaddingY) / 2.0f);
        if (nonNullPadding != null) {
            padding = nonNullPadding.floatValue();
        }

        float paddingWithContentHeightOffset = (viewContentHeight / 2.0f) + padding;

        // Sums scaledPaddingY/2 − (viewHeight/2 + top × scaledPaddingY × 0.01) + (viewHeight −
        // paddingY)/2 + padding.
        return viewAndScaledPaddingYCenterDelta + paddingWithContentHeightOffset;
    }

    public final float getScale() {
        return scale;
    }
}
