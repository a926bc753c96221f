/*
 * Builds a horizontal row of one-digit number fields. The digit count and the field background
 * come from styled attributes. updateFocus enables only the first empty field, so digits fill from
 * left to right. The delete key empties the last filled field and moves that enablement back one
 * place. Each field's CodeDigitWatcher reaches the field list, the listener and the stored code
 * only through the companion accessors, while callers use setListener, clear and getText.
 */
package com.zenvevel.threedshot.uicomponents

import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.showKeyboard
import com.zenvevel.threedshot.AttributeIds
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.util.applyTextStyle
import com.zenvevel.threedshot.util.findFragmentActivity

class CodeView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), View.OnKeyListener {

    /**
     * This is set by setListener and read only through the companion's getListener.
     */
    private var codeListener: ((String) -> Unit)? = null

    /**
     * This is written and read only through setCode and getCode.
     */
    private var lastInput: String? = null

    private val inputItems = ArrayList<AppCompatEditText>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        val a = context.theme.obtainStyledAttributes(attrs, AttributeIds.codeViewAttrs, 0, 0)

        // The indices are positions in AttributeIds.codeViewAttrs: 1 is the background and 0 is
        // the digit count. A missing count defaults to 0, which builds no fields.
        val backgroundId = a.getResourceId(1, 0)
        val digitsAmount = a.getInteger(0, 0)
        for (i in 0 until digitsAmount) {

            // Each field gets an equal share of the screen width minus 32dp. Its width is 8dp less
            // than that share and its height 4dp less. For a 360px screen at density 1 with 6
            // digits, (360 - 32) / 6 = 54, giving a width of 46 and a height of 50.
            val itemWidth = (getScreenWidth() - 32.dpToPx(context)) / digitsAmount - 8.dpToPx(context)
            val itemHeight = (getScreenWidth() - 32.dpToPx(context)) / digitsAmount - 4.dpToPx(context)

            val layoutParams = LinearLayout.LayoutParams(itemWidth, itemHeight).apply {
                marginStart = 4.dpToPx(context)
                marginEnd = 4.dpToPx(context)
            }
            val item = AppCompatEditText(context, null).apply {
                isCursorVisible = false
                setOnKeyListener(this@CodeView)
                setBackgroundResource(backgroundId)
                gravity = Gravity.CENTER
                applyTextStyle(R.style.CodeViewStyle)
                maxEms = 1
                inputType = InputType.TYPE_CLASS_NUMBER
                this.layoutParams = layoutParams
            }
            inputItems.add(item)
            addView(item)
            // Each watcher receives its position, the total count and its own field.
            item.addTextChangedListener(
                CodeDigitWatcher(this, i, digitsAmount, item)
            )
        }
        a.recycle()

        // set focus to the next empty code view item
        updateFocus()
        if (inputItems.isNotEmpty()) {
            // This is posted so it runs after the view is attached. The emptiness check guards the
            // inputItems[0] lookup.
            post { focusFirstItem() }
        }
    }

    // width of the window without the system bars, -1 when no window is available
    private fun getScreenWidth(): Int {
        val windowManager = findFragmentActivity(this)?.windowManager ?: return -1
        // API 30 and later subtract the system-bar insets from the window bounds. Older versions
        // read the width from the default display's metrics.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    private fun focusFirstItem() {
        showKeyboard(this, inputItems[0])
    }

    private fun updateFocus() {
        // When every field is filled this is null, so all fields become disabled.
        val enabledItem = inputItems.firstOrNull { it.text?.isEmpty() == true }
        inputItems.forEach {
            it.isEnabled = it === enabledItem
            if (it.isEnabled) {
                // Inside forEach, requestFocus is called on the CodeView itself, not on the field.
                requestFocus()
            }
        }
    }

    fun clear() {
        // setText fires every field's watcher before focus is recomputed.
        inputItems.forEach { it.setText("") }
        updateFocus()
    }

    fun getText(): String {
        var text = ""

        // Empty fields add nothing, so a partial entry yields fewer characters than there are
        // digits.
        inputItems.forEach { text += it.text }

        return text
    }

    fun setListener(listener: (code: String) -> Unit) {
        codeListener = listener
    }

    /**
     * On touch down, the keyboard is pointed at the first empty field, or at the last field when
     * all are filled. super's result is always returned, so children still receive the touch.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // find the first empty code view item
            val lastItem = inputItems.firstOrNull { it.text?.isEmpty() == true }
            if (lastItem == null) {
                // show keyboard for last item
                showKeyboard(this, inputItems.last())
                return super.onInterceptTouchEvent(event)
            }
            // show keyboard for active code item
            showKeyboard(this, lastItem)
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
            // Deletion empties the rightmost filled field, whichever field raised the key.
            val lastItem = inputItems.lastOrNull { (it.text?.length ?: 0) > 0 }
            if (lastItem != null) {
                lastItem.setText("")
                updateFocus()
            }
            // Every delete key-down is consumed, even when nothing is left to delete. Key-up and
            // all other keys return false.
            return true
        }
        return false
    }

    companion object {
        // Reached by CodeDigitWatcher, which can't see the private members.
        @JvmStatic
        fun getInputItems(view: CodeView): List<AppCompatEditText> = view.inputItems

        @JvmStatic
        fun getListener(view: CodeView): ((String) -> Unit)? = view.codeListener

        @JvmStatic
        fun getCode(view: CodeView): String? = view.lastInput

        @JvmStatic
        fun setCode(view: CodeView, code: String) {
            view.lastInput = code
        }
    }
}
