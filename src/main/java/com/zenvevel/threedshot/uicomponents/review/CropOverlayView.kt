/*
 * Draws a dimmed layer over the whole view with a rounded crop window cut out of it, and animates
 * that window between a square and a 9:16 frame. The first onLayout works out the 9:16 edge
 * targets once, reports the frame size and the starting rectangle to whatever listeners are
 * already set, and places cropRect at the square. animateCrop then moves the four edges of
 * cropRect and cornerRadius toward one of the two shapes. Every animation update calls invalidate,
 * so onDraw always repaints from these shared fields. The size and the initial rectangle are only
 * reported from that first layout.
 */
package com.zenvevel.threedshot.uicomponents.review

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.Size
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.zenvevel.extensions.dpIntToPixels
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.getColorCompat
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.threedshot.R
import java.math.BigDecimal
import java.math.RoundingMode

@SuppressLint("ViewConstructor")
internal class CropOverlayView(context: Context) : View(context) {
    /**
     * inset is the top offset of the initial square, and it also sets the fallback top and bottom
     * edges in animateCrop.
     */
    private val inset = 50.dpIntToPixels(context).toFloat()
    private val toolbarHeight = 65.dpToPx(context)
    private val maxCornerRadius = 20.dpIntToPixels(context).toFloat()

    private var radiusAnimator: ValueAnimator? = null
    private var topAnimator: ValueAnimator? = null
    private var bottomAnimator: ValueAnimator? = null
    private var leftAnimator: ValueAnimator? = null
    private var rightAnimator: ValueAnimator? = null

    private var sizeListener: ((Size) -> Unit)? = null
    private var animationEndCallback: (() -> Unit)? = null
    private var rectListener: ((RectF) -> Unit)? = null

    private var cornerRadius: Float = 0f
    private var cropRect = RectF()
    private val dimPaint: Paint
    private val clearPaint: Paint
    /**
     * These are the edge targets of the 9:16 frame. They stay zero until the first onLayout fills
     * them, and animateCrop reads them as they stand.
     */
    private var leftTarget: Float = 0f
    private var rightTarget: Float = 0f
    private var bottomTarget: Float = 0f
    /**
     * Guards onLayout so the targets and the initial rectangle are set once; later layouts, even
     * after a resize, keep the current cropRect.
     */
    private var laidOut = false

    /**
     * Each animator is cancelled and loses its update listeners, so one stopped halfway can no
     * longer write into cropRect or cornerRadius while a new set is running.
     */
    private fun cancelAnimators() {
        radiusAnimator?.cancel()
        radiusAnimator?.removeAllUpdateListeners()

        topAnimator?.cancel()
        topAnimator?.removeAllUpdateListeners()

        bottomAnimator?.cancel()
        bottomAnimator?.removeAllUpdateListeners()

        leftAnimator?.cancel()
        leftAnimator?.removeAllUpdateListeners()

        rightAnimator?.cancel()
        rightAnimator?.removeAllUpdateListeners()
    }

    /**
     * Rounds the exact binary value of the double to a whole pixel using banker's rounding: 54.5
     * becomes 54, 55.5 becomes 56, and 54.84375 becomes 55.
     */
    private fun roundToFloat(double: Double) = BigDecimal(double).setScale(0, RoundingMode.HALF_EVEN).toFloat()

    init {
        setWillNotDraw(false)
        // Draws into its own hardware layer so the CLEAR paint in onDraw erases only this view's
        // dim fill, which leaves the crop area transparent over the views beneath.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        dimPaint = Paint().apply {
            color = context.getColorCompat(R.color.colorPrimary)
        }

        clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    fun setOnAnimationEnd(block: () -> Unit) {
        animationEndCallback = block
    }

    fun setOnRectChangeListener(block: (rect: RectF) -> Unit) {
        rectListener = block
    }

    /**
     * Each target is the first value given unless nullIfFalse returns null; then the value after
     * ?: is used. Those fallbacks (radius 0, top inset, bottom width + inset, left 0, right width)
     * match the square set in onLayout. Every animator starts from the field's current value, so a
     * call made mid-animation carries on from wherever the shape is.
     */
    fun animateCrop(start: Boolean, duration: Long) {
        cancelAnimators()

        val cornerRadiusTarget = start.nullIfFalse(maxCornerRadius) ?: 0f
        radiusAnimator = ValueAnimator().apply {
            setFloatValues(cornerRadius, cornerRadiusTarget)
            this.duration = duration
            interpolator = LinearInterpolator()

            addUpdateListener { value ->
                cornerRadius = value.animatedValue as Float
                invalidate()
            }
        }

        val topTarget = start.nullIfFalse(0f) ?: inset
        topAnimator = ValueAnimator().apply {
            setFloatValues(cropRect.top, topTarget)
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { value ->
                cropRect.top = value.animatedValue as Float
                invalidate()
            }
        }

        val bottomEnd = start.nullIfFalse(bottomTarget) ?: (width + inset)
        bottomAnimator = ValueAnimator().apply {
            setFloatValues(cropRect.bottom, bottomEnd)
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()

            // animationEndCallback is called from the bottom and left update listeners, so it runs
            // on every animation frame of those two edges.
            addUpdateListener { value ->
                cropRect.bottom = value.animatedValue as Float
                animationEndCallback?.invoke()
                invalidate()
            }
        }

        val leftEnd = start.nullIfFalse(leftTarget) ?: 0f
        leftAnimator = ValueAnimator().apply {
            setFloatValues(cropRect.left, leftEnd)
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { value ->
                cropRect.left = value.animatedValue as Float
                animationEndCallback?.invoke()
                invalidate()
            }
        }

        val rightEnd = start.nullIfFalse(rightTarget) ?: width.toFloat()
        rightAnimator = ValueAnimator().apply {
            setFloatValues(cropRect.right, rightEnd)
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { value ->
                cropRect.right = value.animatedValue as Float
                invalidate()
            }
        }

        // All five animators start in the same call with the same duration, so they run on one
        // shared timeline.
        radiusAnimator?.start()
        bottomAnimator?.start()
        topAnimator?.start()
        rightAnimator?.start()
        leftAnimator?.start()
    }

    fun setOnSizeListener(block: (size: Size) -> Unit) {
        this.sizeListener = block
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimators()
    }

    /**
     * Fills the whole view with the dim color, then erases the rounded cropRect to leave a hole; a
     * cornerRadius of 0 gives square corners.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        canvas.drawRoundRect(cropRect, cornerRadius, cornerRadius, clearPaint)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (!laidOut) {
            laidOut = true

            // 9:16 frame fitted into the height above the toolbar, centered horizontally
            val viewHeight = height.toDouble() - toolbarHeight

            // Example: a 1080×1920 view with a 195 px toolbar gives viewHeight 1725, aspectHeight
            // 970.3125 and sideMargin 54.84375, so bottomTarget is 1725, leftTarget 55 and
            // rightTarget 1025. If the view is narrower than aspectHeight, sideMargin goes
            // negative and the frame reaches past both sides.
            val aspectHeight = viewHeight * 9 / 16
            val sideMargin = (width - aspectHeight) / 2

            bottomTarget = roundToFloat(viewHeight)
            rightTarget = roundToFloat(aspectHeight + sideMargin)
            leftTarget = roundToFloat(sideMargin)

            // The reported size is truncated rather than rounded; in the example it is 970×1725.
            sizeListener?.invoke(Size(aspectHeight.toInt(), viewHeight.toInt()))

            // The initial crop is a square as wide as the view, starting inset below the top. With
            // inset 150 and width 1080 it spans 0,150 to 1080,1230.
            cropRect = RectF(0f, inset, width.toFloat(), width + inset)

            rectListener?.invoke(cropRect)
            // animationEndCallback is also called once here, after the rectangle has been
            // reported.
            animationEndCallback?.invoke()
        }
    }
}
