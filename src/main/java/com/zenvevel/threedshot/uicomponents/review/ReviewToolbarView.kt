/*
 * Builds a toolbar with a back arrow at the start and a rotated help icon at the end, both tinted,
 * each forwarding clicks to a listener set later. animateTheme moves the tint between black and
 * white and, when setTargetWidth gave a width different from the first layout width, resizes the
 * toolbar between those two widths. tintColor holds the current tint, so each new animation starts
 * from where the last one stopped.
 */
package com.zenvevel.threedshot.uicomponents.review

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.getColorCompat
import com.zenvevel.extensions.nullIfFalse
import androidx.core.content.ContextCompat
import com.zenvevel.threedshot.R

class ReviewToolbarView(context: Context) : FrameLayout(context) {

    private val backView: AppCompatImageView = AppCompatImageView(context)
    private val helpView: AppCompatImageView = AppCompatImageView(context)

    /**
     * The width used by animateTheme, which stays 0 until setTargetWidth runs.
     */
    private var targetWidth: Int = 0
    /**
     * Captured once at first layout, and used as the width to return to.
     */
    private var defaultWidth: Int = 0
    /**
     * Stops later layouts, including those triggered by the width animation, from replacing
     * defaultWidth.
     */
    private var laidOut = false

    /**
     * The current icon tint as a color int, starting black and updated on every animation frame.
     */
    private var tintColor: Int = context.getColorCompat(R.color.black)

    private var tintAnimator: ValueAnimator? = null
    private var widthAnimator: ValueAnimator? = null

    private var onHelpClickListener: (() -> Unit)? = null
    private var onBackClickListener: (() -> Unit)? = null

    init {
        layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL
        )

        val padding = 16.dpToPx(context)

        backView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_left))
        backView.imageTintList = ColorStateList.valueOf(tintColor)
        backView.setPadding(padding, padding, padding, padding)
        backView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        backView.setOnClickListener { onBackClickListener?.invoke() }
        addView(backView)

        helpView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_capturing_help))
        helpView.imageTintList = ColorStateList.valueOf(tintColor)
        helpView.setPadding(padding, padding, padding, padding)
        // Rotates the help icon a quarter turn counter-clockwise.
        helpView.rotation = -90f
        helpView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        helpView.setOnClickListener { onHelpClickListener?.invoke() }
        addView(helpView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimators()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (laidOut) {
            return
        }
        laidOut = true
        defaultWidth = width
    }

    fun setTargetWidth(width: Int) {
        targetWidth = width
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        onBackClickListener = listener
    }

    fun setOnHelpClickListener(listener: () -> Unit) {
        onHelpClickListener = listener
    }

    fun animateTheme(animate: Boolean, duration: Long) {
        // Cancelling leaves tintColor at its last frame value, so the new tint animation starts
        // there.
        cancelAnimators()

        @ColorRes
        val defaultColorRes = animate.nullIfFalse(R.color.white) ?: R.color.black
        val defaultColor = context.getColorCompat(defaultColorRes)
        // ArgbEvaluator blends each color channel separately, so intermediate frames are true
        // in-between colors rather than interpolations of the packed int.
        tintAnimator = ValueAnimator.ofObject(ArgbEvaluator(), tintColor, defaultColor).apply {
            this.duration = duration
            addUpdateListener {
                tintColor = it.animatedValue as Int
                backView.imageTintList = ColorStateList.valueOf(tintColor)
                helpView.imageTintList = ColorStateList.valueOf(tintColor)
            }
        }

        tintAnimator?.start()

        // Equal widths skip the resize, including the case where both are still 0 before layout
        // and before setTargetWidth, so only the tint changes.
        if (targetWidth == defaultWidth) {
            return
        }

        val defaultTargetWidth = animate.nullIfFalse(targetWidth) ?: defaultWidth
        // Starts from the current width, so a reversal mid-way continues from there.
        widthAnimator = ValueAnimator.ofInt(width, defaultTargetWidth).apply {
            this.duration = duration
            // Each frame reassigns layoutParams, which requests a new layout.
            addUpdateListener { layoutParams = layoutParams.apply { width = it.animatedValue as Int } }
        }

        widthAnimator?.start()
    }

    private fun cancelAnimators() {
        // Update listeners are removed so a cancelled animator stops writing tint or width.
        tintAnimator?.cancel()
        tintAnimator?.removeAllUpdateListeners()

        widthAnimator?.cancel()
        widthAnimator?.removeAllUpdateListeners()
    }
}
