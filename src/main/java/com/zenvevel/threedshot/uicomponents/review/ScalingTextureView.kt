/*
 * A TextureView that always measures to a 3:4 width-to-height shape and can animate a uniform
 * scale, reporting each value to a single listener.
 */
package com.zenvevel.threedshot.uicomponents.review

import android.animation.ValueAnimator
import android.content.Context
import android.view.TextureView
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.zenvevel.extensions.dpIntToPixels
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.extensions.statusBarHeight

internal class ScalingTextureView(context: Context) : TextureView(context) {

    private val controlsHeight: Float = 65.dpIntToPixels(context)

    private var scaleAnimator: ValueAnimator? = null

    private var scaleListener: ((Float) -> Unit)? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (scaleAnimator?.isRunning == true) {
            scaleAnimator?.cancel()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = View.MeasureSpec.getSize(widthMeasureSpec)
        // The integer division happens first, so 1080 gives 1440, but 1000 gives 333 * 4 = 1332.
        val height = size / 3 * 4
        setMeasuredDimension(size, height)
    }

    fun setScaleListener(listener: (Float) -> Unit) {
        scaleListener = listener
        // The new listener receives the current scaleX immediately.
        listener(scaleX)
    }

    fun animateScale(animate: Boolean, duration: Long) {
        scaleAnimator?.takeIf { it.isRunning }?.cancel()

        val layout = (parent as? View)
        val defaultTargetScale = layout?.let {
            // Let t be this height minus the controls and status bar; the scale works out to
            // parent height over t. For example, 1440 - 195 - 75 gives t = 1170, and a parent 1755
            // tall gives 1.5. With no View parent, the scale is 1.
            val targetWidth = measuredHeight.toFloat() - controlsHeight - context.statusBarHeight
            val scale = (layout.measuredHeight - targetWidth) / (targetWidth / 100F) / 100F
            scale + 1
        } ?: 1F

        val targetScale = animate.nullIfFalse(defaultTargetScale) ?: 1F
        scaleAnimator = ValueAnimator().apply {
            setFloatValues(scaleX, targetScale)
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                // The listener sees each value before scaleX and scaleY are set.
                scaleListener?.invoke(scale)
                scaleX = scale
                scaleY = scale
            }
        }
        scaleAnimator?.start()
    }
}
