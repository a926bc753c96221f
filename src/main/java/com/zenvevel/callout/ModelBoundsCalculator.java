/*
 * Works out which part of a model image is visible in a preview view, as a RectF of percentages
 * (0–100 per axis) of the image's hit rectangle. getBounds moves the image's hit rect into preview
 * coordinates and treats each axis on its own. When the scaled image is narrower or shorter than
 * the preview, that axis reports the full 0–100 span. Otherwise the span starts at the image's
 * offset from half the inset-reduced preview size, is as long as the preview plus the inset, and
 * is shifted back so that it ends at 100 at most.
 */
package com.zenvevel.callout;

import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import com.zenvevel.threedshot.uicomponents.modelpreview.ModelPreviewView;
import com.zenvevel.view.CompressedImageView;

public final class ModelBoundsCalculator {
    private final CompressedImageView modelImage;
    private final ModelPreviewView modelPreview;
    private final int insetX;
    private final int insetY;

    public ModelBoundsCalculator(CompressedImageView modelImage,
                                 ModelPreviewView modelPreview,
                                 int insetX,
                                 int insetY) {
        Intrinsics.checkNotNullParameter(modelImage, "modelImage");
        Intrinsics.checkNotNullParameter(modelPreview, "modelPreview");
        this.modelImage = modelImage;
        this.modelPreview = modelPreview;
        this.insetX = insetX;
        this.insetY = insetY;
    }

    public final RectF getBounds() {
        Pair positionY;
        // Preview size less the insets; half of each is the point the image's position is measured
        // from.
        int centerWidth = this.modelPreview.getWidth() - this.insetX;
        int centerHeight = this.modelPreview.getHeight() - this.insetY;

        Rect hitRect = new Rect();
        this.modelImage.getHitRect(hitRect);

        // Turns the hit rect into preview coordinates; modelImage must sit inside modelPreview's
        // hierarchy, or this throws IllegalArgumentException.
        modelPreview.offsetDescendantRectToMyCoords(modelImage, hitRect);

        int hitRectWidth = hitRect.width();
        int hitRectHeight = hitRect.height();
        int hitRectLeft = hitRect.left;
        int imageHorizontalInset = insetX;

        float modelImageWidth = modelImage.getWidth();
        float modelImageScaledWidth = modelImageWidth * modelImage.getScaleX();

        float emptyWidth = modelPreview.getWidth() - modelImageScaledWidth;

        // True whenever the scaled image is narrower than the preview; the whole width is then
        // reported as visible.
        boolean hasEmptyWidth = (emptyWidth / 2.0f) > 0.0f;

        Pair positionX1;
        if (hasEmptyWidth) {
            positionX1 = new Pair<>(0.0f, 100.0f);
        } else {
            // E.g. left −300, width 2000, preview 1080, insetX 80: centerWidth 1000, offset −800,
            // 1% = 20 px, so baseX 40; threshold 1080 / 20 = 54, giving 94 and the span (40, 94).
            int centerXOffset = hitRectLeft - (centerWidth / 2);

            float percentX1 = hitRectWidth * 0.01f;

            // The absolute value makes offsets to either side of the center give the same start; a
            // zero-width hit rect makes these divisions infinite or NaN.
            float absoluteCenterOffset = Math.abs(centerXOffset);
            float baseX = absoluteCenterOffset / (float) percentX1;
            float boundedImageWidth = centerWidth + imageHorizontalInset;
            float horizontalThreshold = boundedImageWidth / percentX1;
            float rightCappedX = baseX + horizontalThreshold;

            // Shifting both ends by the overflow keeps the span width but ends it at 100; with
            // left −700 the span becomes 60 to 114, so it shifts by 14 to (46, 100).
            float xPercentOffset = rightCappedX > 100.0f ? (rightCappedX - 100.0f) : 0.0f;

            positionX1 = new Pair<>(baseX - xPercentOffset, rightCappedX - xPercentOffset);
        }

        float leftXPercent = ((Number) positionX1.getFirst()).floatValue();
        float rightXPercent = ((Number) positionX1.getSecond()).floatValue();

        int topHitRectHeight = hitRect.top;
        int topImageVerticalInset = insetY;

        float modelImageHeight = modelImage.getHeight();
        float modelImageScaledHeight = modelImageHeight * modelImage.getScaleY();

        float emptyHeight = modelPreview.getHeight() - modelImageScaledHeight;

        boolean hasEmptyHeight = ((emptyHeight / 2.0f) > 0.0f);

        // The y axis repeats the x logic with top, height, insetY and scaleY.
        if (hasEmptyHeight) {
            positionY = new Pair<>(0.0f, 100.0f);
        } else {
            int centerYOffset = topHitRectHeight - (centerHeight / 2);
            float percentY1 = hitRectHeight * 0.01f;
            float absYOffset = Math.abs(centerYOffset);
            float topBaseY1 = absYOffset / percentY1;
            float boundedHeight = centerHeight + topImageVerticalInset;
            float verticalThreshold = boundedHeight / percentY1;
            float bottomCappedY = topBaseY1 + verticalThreshold;
            float yPercentOffset = bottomCappedY > 100.0f ? (bottomCappedY - 100.0f) : 0.0f;
            positionY = new Pair<>(topBaseY1 - yPercentOffset, bottomCappedY - yPercentOffset);
        }

        float topYPercent = ((Number)positionY.getFirst()).floatValue();
        float bottomYPercent = ((Number) positionY.getSecond()).floatValue();

        // RectF takes (left, top, right, bottom), all in percent of the hit rect.
        return new RectF(leftXPercent, topYPercent, rightXPercent, bottomYPercent);
    }
}
