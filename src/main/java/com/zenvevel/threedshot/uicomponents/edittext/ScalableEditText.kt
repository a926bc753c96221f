package com.zenvevel.threedshot.uicomponents.edittext

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

/**
 * Single-line edit text for long values such as access tokens: the text size shrinks so the whole
 * text fits the field's width, down to [MIN_SCALE] of the size set in the layout, and grows back as
 * the text gets shorter.
 */
class ScalableEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private val maxTextSize = textSize

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fitText()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitText()
    }

    private fun fitText() {
        // Called from the super constructor while maxTextSize is still 0.
        if (maxTextSize == 0f) return
        val available = width - compoundPaddingLeft - compoundPaddingRight
        val content = text?.toString().orEmpty()
        if (available <= 0 || content.isEmpty()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
            return
        }
        val measurePaint = Paint(paint).apply { textSize = maxTextSize }
        val fullWidth = measurePaint.measureText(content)
        val scale = if (fullWidth > available) (available / fullWidth).coerceAtLeast(MIN_SCALE) else 1f
        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize * scale)
    }

    companion object {
        const val MIN_SCALE = 0.6f
    }
}
