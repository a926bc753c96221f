/*
 * Builds a white horizontal bar, 70dp tall with 8dp padding, holding a cancel label and a done
 * label whose clicks call the replaceable onCancelAction and onDoneAction lambdas. show() and
 * hide() slide the bar by animating its y, so both need it attached to a parent View that has been
 * laid out; with no parent the cast throws.
 */
package com.zenvevel.blursettings

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.getColorCompat
import com.zenvevel.threedshot.R
import androidx.core.content.res.ResourcesCompat

class ActionBarView(context: Context) : LinearLayout(context) {

    private val cancelButton = AppCompatTextView(context)

    private val doneButton = AppCompatTextView(context)

    private var animator: ValueAnimator? = null

    var onCancelAction: () -> Unit = {}
    var onDoneAction: () -> Unit = {}

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(70, context))
        setBackgroundColor(context.getColorCompat(R.color.white))
        orientation = HORIZONTAL
        weightSum = 2f

        val padding = dpToPx(8, context)
        val textParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f)
        textParams.gravity = Gravity.CENTER
        setPadding(padding, padding, padding, padding)


        val labelStyler = LabelStyler(context, textParams)

        labelStyler(cancelButton).apply {
            text = context.getString(R.string.threedshot_buttontitles_cancel)
            setOnClickListener(::handleCancel)
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        }
        addView(cancelButton)

        labelStyler(doneButton).apply {
            text = context.getString(R.string.threedshot_buttontitles_done)
            setOnClickListener(::handleDone)
            typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        }
        addView(doneButton)

    }

    private fun animateTo(position: Float) {
        // Cancelling a running animation first keeps two animators from writing y at once, and the
        // new one starts from wherever the bar stopped.
        animator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        val newAnimator = ValueAnimator.ofFloat(y, position).apply {
            addUpdateListener(ActionBarAnimatorListener(this@ActionBarView))
            addListener(SeekbarAnimatorListener(this@ActionBarView))
            duration = 300L
            interpolator = DecelerateInterpolator(2f)
        }
        animator = newAnimator
        newAnimator.start()
    }

    private fun handleCancel(v: View) {
        onCancelAction()
    }

    private fun handleDone(v: View) {
        onDoneAction()
    }

    /**
     * A target y equal to the parent height puts the bar's top edge on the parent's bottom edge;
     * for a 1000px parent the target is y 1000.
     */
    fun hide() = animateTo((parent as View).height.toFloat())

    fun show() {
        val parent = (parent as View)
        // For a 1000px parent and the bar measured at 210px (70dp at density 3), the target y is
        // 790, so the bar's bottom edge meets the parent's bottom.
        animateTo(parent.height.toFloat() - height)
    }
}
