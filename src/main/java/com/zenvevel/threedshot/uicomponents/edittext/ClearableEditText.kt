/*
 * An EditText that shows a clear icon at its right end while it has focus and non-empty text, and
 * empties the text when a touch ends over a widened area around that icon. Both text changes and
 * focus changes re-check whether the icon is shown. Whenever the right drawable is swapped, the
 * left one is kept.
 */
package com.zenvevel.threedshot.uicomponents.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zenvevel.threedshot.R
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class ClearableEditText(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(context, attrs) {

    companion object {

        const val DRAWABLE_START_INDEX = 0

        // clears the text when the touch ends inside the area of the end drawable
        private fun onClearTouch(self: ClearableEditText, view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // compoundDrawables holds left, top, right and bottom, so index 2 is the clear
                    // icon when it is shown.
                    if (self.compoundDrawables.getOrNull(2) != null) {

                        val clearDrawableStart = self.compoundDrawables[2]
                            .bounds.width().toDouble() * self.clearAreaScale

                        // The hit area is the icon's width times clearAreaScale, measured from the
                        // right edge: a 24 px icon with scale 2.5 on a 500 px view covers x from
                        // 440 to 500.
                        val areaStart = self.width -
                            clearDrawableStart.roundToInt()

                        val areaEnd = self.width

                        if (areaStart <= event.x.roundToInt() && event.x.roundToInt() <= areaEnd) {
                            self.text?.clear()
                            // Returning false still lets the EditText handle the touch, and
                            // clearing the text fires onTextChanged, which hides the icon.
                            return false
                        }
                    }
                }
            }
            return false
        }
    }

    private val touchListener = OnTouchListener { v, event ->
        onClearTouch(this, v, event)
    }

    private val focusListener = OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            // Re-runs the icon check on the current text when focus returns.
            onTextChanged(text, 0, 1, 0)
        } else {
            hideClearIcon()
        }
    }

    private val clearIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_clear)

    /**
     * Multiplier on the icon's width that sets the size of the touch area in onClearTouch.
     */
    private var clearAreaScale: Double = 2.5

    init {
        setOnTouchListener(touchListener)
        onFocusChangeListener = focusListener
    }

    fun showClearIcon() {

        // The intrinsic bounds set here are the widths that onClearTouch measures.
        setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables.getOrNull(DRAWABLE_START_INDEX),
            null,
            clearIcon,
            null
        )
    }

    fun hideClearIcon() {
        setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables.getOrNull(DRAWABLE_START_INDEX),
            null,
            null,
            null
        )
    }

    fun setClearAreaScale(scale: Double) {
        clearAreaScale = scale
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (text!!.isNotEmpty() && hasFocus()) {
            showClearIcon()
        } else {
            hideClearIcon()
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }
}
