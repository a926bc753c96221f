/*
 * Draws a thin horizontal bar at the view's vertical centre, with a black segment on a gray track,
 * from two percentages. Both setters redraw only on change. onDraw turns each value into a pixel x
 * by multiplying the width by value times 0.01.
 */
package com.zenvevel.threedshot.uicomponents.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenvevel.threedshot.R
import kotlin.math.abs

class SeekbarProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Line thickness in pixels for both paints, because drawLine strokes with the paint's stroke
     * width.
     */
    private var strokeWidth: Float = 7f

    private val progressPaint: Paint = Paint()
    private val trackPaint: Paint = Paint()
    private var progress: Int = 30
    /**
     * Reference point where the black segment starts or ends; when it is zero the segment starts
     * at the left edge instead.
     */
    private var secondaryProgress: Int = 25

    init {
        progressPaint.color = context.getColor(R.color.black)
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.FILL
        progressPaint.strokeWidth = strokeWidth

        trackPaint.color = context.getColor(R.color.gray40)
        trackPaint.isAntiAlias = true
        trackPaint.style = Paint.Style.FILL
        trackPaint.strokeWidth = strokeWidth
    }

    /**
     * Equal values return early, so repeated calls during a drag cause no redraw.
     */
    fun setSecondaryProgress(value: Int) {
        if (secondaryProgress == value) return

        secondaryProgress = value

        invalidate()
    }

    fun setProgress(value: Int) {
        if (progress == value) return

        progress = value

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = (height / 2).toFloat()

        // Example at width 200 with secondary 25 and progress 30: gray from 0 to 50, black from 50
        // to 60, then gray from 60 to 200. With secondary 0, black runs from 0 to 60.
        when {
            secondaryProgress == 0 -> {
                val right = (width * progress * 0.01f)
                canvas.drawLine(0f, y, right, y, progressPaint)
                canvas.drawLine(right, y, (width * (1 - progress * 0.01f)) + right, y, trackPaint)
            }
            secondaryProgress - progress < 0 -> {
                val right1 = (width * secondaryProgress * 0.01f)
                canvas.drawLine(0f, y, right1, y, trackPaint)
                val right2 = (width * (abs(secondaryProgress - progress) * 0.01f)) + right1
                canvas.drawLine(right1, y, right2, y, progressPaint)
                canvas.drawLine(right2, y, (width * (1 - progress * 0.01f)) + right2, y, trackPaint)
            }
            secondaryProgress - progress > 0 -> {
                val right1 = (width * progress * 0.01f)
                canvas.drawLine(0f, y, right1, y, trackPaint)
                val right2 = width * (secondaryProgress * 0.01f)
                canvas.drawLine(right1, y, right2, y, progressPaint)
                canvas.drawLine(right2, y, (width * (1 - progress * 0.01f)) + right2, y, trackPaint)
            }
            else -> {
                canvas.drawLine(0f, y, width.toFloat(), y, trackPaint)
            }
        }
    }

    /**
     * Segment ends depend on the width, so a resize must redraw.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()
    }
}
