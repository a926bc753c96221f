package com.zenvevel.threedshot.uicomponents.recordreview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.makeVisible
import com.zenvevel.threedshot.R

/**
 * "Record a review" button of the model screen: the review icon and a label. It can collapse to the
 * icon alone and expand back, and every touch is handled by [handleTouch], which clicks on release.
 */
class RecordReviewButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val iconView = AppCompatImageView(context).apply {
        setImageResource(R.drawable.ic_img_review)
    }

    private val labelView = AppCompatTextView(context).apply {
        setText(R.string.threedshot_productreviewtutorstrings_introduction_page_caption)
        maxLines = 1
    }

    private var widthAnimator: ValueAnimator? = null

    /**
     * Width with the label shown, taken before the first collapse.
     */
    private var expandedWidth = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = 12.dpToPx(context)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.bg_button_dark)
        addView(iconView)
        labelView.setPadding(8.dpToPx(context), 0, 0, 0)
        addView(labelView)
        setOnTouchListener(RecordReviewTouchListener(this))
    }

    /**
     * Shrinks the button to its icon. The label fades out as the width animation starts.
     */
    fun startCollapseAnimation() {
        if (expandedWidth == 0) {
            expandedWidth = width
        }
        val collapsedWidth = paddingLeft + iconView.width + paddingRight
        animateWidth(width, collapsedWidth).apply {
            addListener(RecordReviewFadeListener(this@RecordReviewButton))
            start()
        }
    }

    /**
     * Grows the button back to its full width. The label fades in once the width is restored.
     */
    fun startExpandAnimation() {
        if (expandedWidth == 0) return
        labelView.alpha = 0f
        labelView.makeVisible()
        animateWidth(width, expandedWidth).apply {
            addListener(ShowButtonAnimatorListener(this@RecordReviewButton))
            start()
        }
    }

    private fun animateWidth(from: Int, to: Int): ValueAnimator {
        widthAnimator?.cancel()
        return ValueAnimator.ofInt(from, to).apply {
            duration = 300L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                layoutParams = layoutParams.apply { width = it.animatedValue as Int }
            }
        }.also { widthAnimator = it }
    }

    private fun onTouch(view: View, event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L)
            MotionEvent.ACTION_UP -> {
                view.animate().scaleX(1f).scaleY(1f).setDuration(100L)
                // A release inside the button counts as a click.
                if (event.x in 0f..view.width.toFloat() && event.y in 0f..view.height.toFloat()) {
                    view.performClick()
                }
            }
            MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(100L)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        widthAnimator?.cancel()
        // Back to wrap content, so a re-attached button is laid out with its label.
        layoutParams?.let { it.width = ViewGroup.LayoutParams.WRAP_CONTENT }
    }

    companion object {
        @JvmStatic
        fun getLabelView(button: RecordReviewButton): AppCompatTextView = button.labelView

        @JvmStatic
        fun handleTouch(button: RecordReviewButton, view: View, event: MotionEvent) {
            button.onTouch(view, event)
        }
    }
}
