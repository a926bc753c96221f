/*
 * Builds a percentage slider from an inflated layout holding a thumb, a label and a
 * SeekbarProgressView, with progress kept as a float clamped to 0..100. handleTouch turns a
 * horizontal touch position into a percentage, calls setProgress to move the thumb and redraw the
 * bar, then notifies the float and rounded-int listeners. In interactive mode the whole layout
 * takes touches; otherwise only the thumb listener installed by setInteractive(false), or
 * handleMotion, feeds events. The base value becomes the bar's secondary progress, and the label
 * shows progress minus base.
 */
package com.zenvevel.threedshot.uicomponents.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.hideView
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.threedshot.R
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class ZenvevelSeekbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Looked up in the inflated layout on every access, so it works only after the init block has
     * inflated it.
     */
    private val thumbView: View
        get() = findViewById(R.id.cvThumb)

    private val percentText: AppCompatTextView
        get() = findViewById(R.id.tvThumbPercent)

    private val progressView: SeekbarProgressView
        get() = findViewById(R.id.vSeekbarProgress)

    private var progress: Float = 0f

    /**
     * Point the label measures from; the label is hidden when progress equals it.
     */
    private var baseValue: Float = 0f

    private var progressListener: ((Float) -> Unit)? = null

    private var percentListener: ((Int) -> Unit)? = null

    /**
     * Thumb x minus the finger's raw x at ACTION_DOWN, so in interactive mode the thumb follows
     * the finger by the same displacement.
     */
    private var dragOffset: Float = 0f

    private var touchingThumb: Boolean = false

    private var showPercent: Boolean = true

    private var interactive: Boolean = true

    private val locationOnScreen: IntArray = IntArray(2)

    /**
     * Margin in pixels, from 20 via dpToPx, that widens each side of the thumb's hit box in
     * non-interactive mode.
     */
    private val touchSlop: Int = 20.dpToPx(context)

    init {
        inflate(context, R.layout.widget_seekbar, this)
    }

    private fun handleTouch(event: MotionEvent): Boolean {

        if (!isEnabled) {
            return true
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (interactive) {
                    dragOffset = thumbView.x - event.rawX
                    touchingThumb = true
                } else {
                    // Hit test against the thumb's on-screen bounds grown by touchSlop on every
                    // side; a press outside them leaves touchingThumb false, and later moves are
                    // rejected.
                    thumbView.getLocationOnScreen(locationOnScreen)
                    val left = locationOnScreen[0] - touchSlop
                    val right = left + thumbView.width + touchSlop * 2
                    val x = event.rawX.toInt()
                    val isTouchingThumbX = left <= x && x <= right

                    val top = locationOnScreen[1] - touchSlop
                    val bottom = top + thumbView.height + touchSlop * 2
                    val y = event.rawY.toInt()
                    val isTouchingThumbY = top <= y && y <= bottom

                    touchingThumb = isTouchingThumbX && isTouchingThumbY
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!interactive && !touchingThumb) {
                    return false
                }

                progressView.getLocationOnScreen(locationOnScreen)
                // Interactive mode measures the dragged x against the whole layout's width.
                // Otherwise the finger's x is taken relative to the bar's left edge and measured
                // against the bar's width. For example, a bar 500 wide and a finger 200 px right
                // of its left edge give 200 / 5 = 40.
                val x = (dragOffset + event.rawX)
                    .takeIf { interactive }
                    ?: (event.rawX - locationOnScreen[0])
                val w = measuredWidth.takeIf { interactive } ?: progressView.width
                val progressOrig = x / (w / 100f)
                val progressAdj = progressOrig.coerceIn(0f, 100f)

                setProgress(progressAdj)

                progressListener?.invoke(progressAdj)
                percentListener?.invoke(progressAdj.roundToInt())
            }
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setInteractive(interactive: Boolean) {
        this.interactive = interactive

        if (!interactive) {
            thumbView.setOnTouchListener { _, event -> handleTouch(event) }
        }

        invalidate()
    }

    fun setPercentVisible(visible: Boolean) {
        if (visible) {
            percentText.makeVisible()
        } else {
            percentText.hideView()
        }
        showPercent = visible
    }

    fun setBaseValue(value: Int) {
        baseValue = value.toFloat()
        // The label text is not refreshed here; it changes on the next setProgress or layout.
        progressView.setSecondaryProgress(baseValue.roundToInt())
    }

    fun handleMotion(event: MotionEvent): Boolean = handleTouch(event)

    fun setOnProgressListener(listener: ((Float) -> Unit)?) {
        progressListener = listener
    }

    fun setOnPercentListener(listener: ((Int) -> Unit)?) {
        percentListener = listener
    }

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        val int = progress.roundToInt()
        progressView.setProgress(int)
        updateThumbPosition(this.progress)
    }

    private fun updateThumbPosition(progress: Float) {
        if (progress == baseValue || !showPercent) {
            percentText.makeInvisible()
        } else {
            percentText.makeVisible()
            percentText.text = (progress - baseValue).roundToInt().toString()
        }

        val start = progressView.x
        val end = start + progressView.width
        val dist = end - start
        // Thumb centre in parent coordinates. Bar x 16, width 400 and progress 25 give 116; a 40
        // px thumb then sits at x 96 and the label at x 76.
        val elemCenterX = dist / 100 * progress + start
        thumbView.x = elemCenterX - (thumbView.width / 2)
        percentText.x = elemCenterX - (thumbView.width)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Thumb placement needs the bar's laid-out x and width, so it is repeated after every
        // layout pass.
        updateThumbPosition(progress)
    }

    /**
     * In non-interactive mode the layout swallows touches, so besides handleMotion only the thumb
     * listener reaches handleTouch.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = when (interactive) {
        true -> handleTouch(event)
        false -> true
    }
}
