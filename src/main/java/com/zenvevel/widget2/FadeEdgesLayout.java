/*
 * FrameLayout that fades its children out toward any of its four inner edges. The static setters
 * change per-edge on/off switches and fade lengths, mark changed edges in dirtyFlags and
 * invalidate; onSizeChanged and setPadding also mark edges whose geometry moved. dispatchDraw
 * rebuilds the rectangle and gradient shader only for marked edges, then draws the children into
 * an offscreen layer and masks it with DST_IN paints. All edges start switched off, and every fade
 * length starts at 80 dp.
 */
package com.zenvevel.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;

/**
 * Dirty flag bits: 1 = top, 2 = bottom, 4 = left, 8 = right.
 */
public final class FadeEdgesLayout extends FrameLayout {

    // Mask bits select which arguments fall back to false
    public static void setFadeEdges(FadeEdgesLayout layout, boolean enableTopFade, boolean enableLeftFade,
                                    boolean enableBottomFade, boolean enableRightFade, int mask) {
        // The mask bits follow the argument order (1 top, 2 left, 4 bottom, 8 right), which
        // differs from the dirty-bit order; for example, mask 6 forces the left and bottom
        // arguments to false.
        if ((mask & 1) != 0) {
            enableTopFade = false;
        }
        if ((mask & 2) != 0) {
            enableLeftFade = false;
        }
        if ((mask & 4) != 0) {
            enableBottomFade = false;
        }
        if ((mask & 8) != 0) {
            enableRightFade = false;
        }
        // A dirty bit is set only when the value really changes, so repeating the current settings
        // leaves the cached shaders alone.
        if (layout.topFade != enableTopFade) {
            layout.topFade = enableTopFade;
            layout.dirtyFlags |= 1;
        }
        if (layout.leftFade != enableLeftFade) {
            layout.leftFade = enableLeftFade;
            layout.dirtyFlags |= 4;
        }
        if (layout.bottomFade != enableBottomFade) {
            layout.bottomFade = enableBottomFade;
            layout.dirtyFlags |= 2;
        }
        if (layout.rightFade != enableRightFade) {
            layout.rightFade = enableRightFade;
            layout.dirtyFlags |= 8;
        }
        // If we need to apply changes, trigger a re-draw
        if (layout.dirtyFlags != 0) {
            // Bits still pending from earlier calls also trigger this, even when this call changed
            // nothing.
            layout.invalidate();
        }
    }

    // Mask bits select which arguments fall back to 0
    public static void setFadeSizes(FadeEdgesLayout layout, int top, int left, int bottom, int right, int mask) {
        // The same argument-order mask as in setFadeEdges applies here. A size of 0 or less hides
        // that edge at draw time without touching its on/off switch.
        if ((mask & 1) != 0) {
            top = 0;
        }
        if ((mask & 2) != 0) {
            left = 0;
        }
        if ((mask & 4) != 0) {
            bottom = 0;
        }
        if ((mask & 8) != 0) {
            right = 0;
        }
        if (layout.topSize != top) {
            layout.topSize = top;
            layout.dirtyFlags |= 1;
        }
        if (layout.leftSize != left) {
            layout.leftSize = left;
            layout.dirtyFlags |= 4;
        }
        if (layout.bottomSize != bottom) {
            layout.bottomSize = bottom;
            layout.dirtyFlags |= 2;
        }
        if (layout.rightSize != right) {
            layout.rightSize = right;
            layout.dirtyFlags |= 8;
        }
        // If we need to apply changes, trigger a re-draw
        if (layout.dirtyFlags != 0) {
            layout.invalidate();
        }
    }

    private boolean topFade;
    private boolean bottomFade;
    private boolean leftFade;
    private boolean rightFade;
    /**
     * Top and left gradients run from transparent at the outer edge to opaque black inward;
     * endColors reverses this for bottom and right, so under DST_IN the content vanishes at each
     * border.
     */
    private final int[] startColors;
    private final int[] endColors;
    private RectF topRect = new RectF();
    private RectF bottomRect = new RectF();
    private RectF leftRect = new RectF();
    private RectF rightRect = new RectF();
    private int topSize;
    private int bottomSize;
    private int leftSize;
    private int rightSize;
    private Paint topPaint;
    private Paint bottomPaint;
    private Paint leftPaint;
    private Paint rightPaint;
    /**
     * Bits are cleared only after dispatchDraw rebuilds that edge; the first size change from 0
     * sets all four.
     */
    private int dirtyFlags;

    public FadeEdgesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        startColors = new int[]{Color.TRANSPARENT, ViewExtensionsKt.getColorCompat(context, R.color.black)};
        endColors = new int[]{ViewExtensionsKt.getColorCompat(context, R.color.black), Color.TRANSPARENT};

        int size = ViewExtensionsKt.dpToPx(80, context);
        rightSize = size;
        leftSize = rightSize;
        bottomSize = leftSize;
        topSize = bottomSize;
        Drawable bkg = ViewExtensionsKt.getDrawableCompat(context, R.color.black75transparent);
        setBackground(bkg);
        // One DST_IN mode is shared by all four paints: the pixels beneath keep only as much alpha
        // as the gradient supplies.
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        topPaint.setXfermode(porterDuffXfermode);
        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint.setXfermode(porterDuffXfermode);
        leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leftPaint.setXfermode(porterDuffXfermode);
        rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightPaint.setXfermode(porterDuffXfermode);
    }

    public final int getTopSize() {
        return topSize;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        boolean needsFading = topFade || bottomFade || leftFade || rightFade;
        // This early return leaves the dirty bits set, so the rebuild happens at the next draw
        // that does fade.
        if (getVisibility() == GONE || w == 0 || h == 0 || !needsFading) {
            // Skip if we are GONE, have no size or nothing to fade
            super.dispatchDraw(canvas);
            return;
        }
        if ((dirtyFlags & 1) == 1) {
            dirtyFlags &= ~1;
            // The fade is clamped to the inner height; for example, height 300 with 20 px top and
            // bottom padding gives 260, so a topSize of 400 spans y 20 to 280.
            int length = getHeight() - getPaddingTop() - getPaddingBottom();
            int fadeLength = topSize <= length ? topSize : length;
            float left = getPaddingLeft();
            float top = getPaddingTop();
            float right = (float) getWidth() - getPaddingRight();
            float bottom = top + fadeLength;
            topRect.set(left, top, right, bottom);
            Shader shader = new LinearGradient(left, top, left, bottom, startColors, null, Shader.TileMode.CLAMP);
            topPaint.setShader(shader);
        }
        if ((dirtyFlags & 2) == 2) {
            dirtyFlags &= ~2;
            int length = getHeight() - getPaddingTop() - getPaddingBottom();
            int fadeLength = bottomSize;
            if (fadeLength > length) {
                fadeLength = length;
            }
            float left = getPaddingLeft();
            // The bottom band ends at the inner bottom edge: with height 300, paddings of 20 and
            // bottomSize 80, it spans y 200 to 280.
            float top = (float) (getPaddingTop() + length) - (float) fadeLength;
            float right = (float) getWidth() - getPaddingRight();
            float bottom = top + fadeLength;
            bottomRect.set(left, top, right, bottom);
            Shader shader = new LinearGradient(left, top, left, bottom, endColors, null, Shader.TileMode.CLAMP);
            bottomPaint.setShader(shader);
        }
        if ((dirtyFlags & 4) == 4) {
            dirtyFlags &= ~4;
            int length = getWidth() - getPaddingLeft() - getPaddingRight();
            int fadeLength = leftSize;
            if (fadeLength > length) {
                fadeLength = length;
            }
            float left = getPaddingLeft();
            float top = getPaddingTop();
            float right = left + fadeLength;
            float bottom = (float) getHeight() - getPaddingBottom();
            leftRect.set(left, top, right, bottom);
            Shader shader = new LinearGradient(left, top, right, top, startColors, null, Shader.TileMode.CLAMP);
            leftPaint.setShader(shader);
        }
        if ((dirtyFlags & 8) == 8) {
            dirtyFlags &= ~8;
            int length = getWidth() - getPaddingLeft() - getPaddingRight();
            int fadeLength = rightSize;
            if (fadeLength > length) {
                fadeLength = length;
            }
            // end is the inner right edge: width 500 with 10 px padding on each side gives 490, so
            // rightSize 80 spans x 410 to 490.
            float end = getPaddingLeft() + length;
            float left = end - fadeLength;
            float top = getPaddingTop();
            float right = left + fadeLength;
            float bottom = (float) getHeight() - getPaddingBottom();
            rightRect.set(left, top, right, bottom);
            Shader shader = new LinearGradient(left, top, right, top, endColors, null, Shader.TileMode.CLAMP);
            rightPaint.setShader(shader);
        }
        // The masks must act inside a layer holding only the children, so they do not erase
        // whatever lies behind this view; restoreToCount composites the layer back in.
        int sc = canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null, 31);
        super.dispatchDraw(canvas);
        if (topFade && topSize > 0) {
            canvas.drawRect(topRect, topPaint);
        }
        if (bottomFade && bottomSize > 0) {
            canvas.drawRect(bottomRect, bottomPaint);
        }
        if (leftFade && leftSize > 0) {
            canvas.drawRect(leftRect, leftPaint);
        }
        if (rightFade && rightSize > 0) {
            canvas.drawRect(rightRect, rightPaint);
        }
        canvas.restoreToCount(sc);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A width change moves the left and right bands, and a height change moves the top and
        // bottom bands.
        if (w != oldw) {
            dirtyFlags |= 4;
            dirtyFlags |= 8;
        }
        if (h != oldh) {
            dirtyFlags |= 1;
            dirtyFlags |= 2;
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // These checks must run before super.setPadding, because afterwards the getters would
        // return the new values and no edge would be marked.
        if (getPaddingLeft() != left) {
            dirtyFlags |= 4;
        }
        if (getPaddingTop() != top) {
            dirtyFlags |= 1;
        }
        if (getPaddingRight() != right) {
            dirtyFlags |= 8;
        }
        if (getPaddingBottom() != bottom) {
            dirtyFlags |= 2;
        }
        super.setPadding(left, top, right, bottom);
    }
}
