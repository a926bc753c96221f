/*
 * Draws and handles an HSV colour picker: a rounded box where position across sets hue from 0 to
 * 360 and position down lowers saturation from 1 to 0, and beneath it a bar where value falls from
 * maxValue at the left to 0 at the right. The hsv array holds all state; touches and the color
 * setter write it, and onDraw reads it. onSizeChanged must run before onDraw, since it builds the
 * bitmap that drawing and touch handling dereference. Drags report an uppercase #RRGGBB string to
 * the listener.
 */
package com.zenvevel.threedshot.uicomponents.colorpicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zenvevel.extensions.dpToPx
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class ColorPicker(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val huePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private var lastWidth = 0
    private val valueRect = RectF()
    private var hueBitmap: Bitmap? = null
    private val container: FrameLayout = FrameLayout(context)
    /**
     * Current hue, saturation and value; it starts at hue 0, saturation 0 and value 1, which is
     * white.
     */
    private val hsv = floatArrayOf(0f, 0f, 1f)
    private val tempHsv = FloatArray(3)
    private var valueTouched = false
    private var hueTouched = false

    private var maxValue = 1f
    /**
     * Cached bar shader, set to null whenever hue, saturation or size changes so onDraw rebuilds
     * it; value drags keep it because the bar does not depend on value.
     */
    private var valueGradient: LinearGradient? = null
    private var animProgress = 1f
    private var lastFrameTime = 0L

    private var colorListener: (String) -> Unit = {}
    /**
     * Keeps a call made while the listener is running from invoking the listener again.
     */
    private var notifying = false

    init {
        // FrameLayout skips onDraw by default; without this the box, bar and indicators would
        // never be painted.
        setWillNotDraw(false)
        clipChildren = false
        container.clipChildren = false
    }

    /**
     * Paints a white disc and then a coloured disc 2dp smaller on top, leaving a white ring; the
     * small size is used on the bar, the large one in the box.
     */
    private fun drawIndicator(canvas: Canvas, x: Int, y: Int, indicatorColor: Int, small: Boolean) {
        circlePaint.color = Color.WHITE
        canvas.drawCircle(x.toFloat(), y.toFloat(), (if (small) 11 else 15).dpToPx(context).toFloat(),
            circlePaint)
        circlePaint.color = indicatorColor
        canvas.drawCircle(x.toFloat(), y.toFloat(), (if (small) 9 else 13).dpToPx(context).toFloat(),
            circlePaint)
    }

    private fun getCurrentValue(): Float {
        return max(0f, min(hsv[2], maxValue))
    }

    override fun onDraw(canvas: Canvas) {
        val boxTopPadding = 18.dpToPx(context)
        val sidePadding = 13.dpToPx(context)

        canvas.drawBitmap(hueBitmap!!, sidePadding.toFloat(), boxTopPadding.toFloat(), null)
        val valuePaddingTop = hueBitmap!!.height + boxTopPadding

        tempHsv[0] = hsv[0]
        tempHsv[1] = hsv[1]
        tempHsv[2] = 1f
        var x = (hsv[0] * measuredWidth / 360).toInt()
        // Saturation 1 at the top of the hue box, 0 at its bottom
        var y = ((1f - hsv.get(1)) * hueBitmap!!.height.toFloat() + boxTopPadding.toFloat()).toInt()
        // While no box drag is active, the indicator is pulled to at least 16dp inside the box
        // edges, scaled by the eased progress: at 0 it sits at its true spot and at 1 it is fully
        // inside, so releasing near an edge makes it slide inward.
        if (!hueTouched) {
            val boxCenterPadding = 16.dpToPx(context)
            val interpolatedProgress = CubicBezierInterpolator.getEase().getInterpolation(animProgress)
            if (x < sidePadding + boxCenterPadding) {
                x += ((sidePadding + boxCenterPadding - x) * interpolatedProgress).toInt()
            } else if (x > measuredWidth - boxCenterPadding - sidePadding) {
                x -= ((x - (measuredWidth - boxCenterPadding - sidePadding)) * interpolatedProgress).toInt()
            }

            if (y < boxTopPadding + boxCenterPadding) {
                y += ((boxTopPadding + boxCenterPadding - y) * interpolatedProgress).toInt()
            } else if (y > boxTopPadding + hueBitmap!!.height - boxCenterPadding) {
                y -= ((y - (boxTopPadding + hueBitmap!!.height - boxCenterPadding)) * interpolatedProgress).toInt()
            }
        }
        drawIndicator(canvas, x, y, Color.HSVToColor(tempHsv), false)

        valueRect.set(22.dpToPx(context).toFloat(),
            (valuePaddingTop + 26.dpToPx(context)).toFloat(),
            measuredWidth.toFloat() - 22.dpToPx(context),
            (valuePaddingTop + 34.dpToPx(context)).toFloat())
        if (valueGradient == null) {
            tempHsv[2] = 0f
            val startColor = Color.HSVToColor(tempHsv)
            tempHsv[2] = maxValue
            val endColor = Color.HSVToColor(tempHsv)
            // The left end is the colour at maxValue and the right end the colour at value 0,
            // matching the inverted indicator position below.
            valueGradient = LinearGradient(valueRect.left, valueRect.top,
                valueRect.right, valueRect.top,
                intArrayOf(endColor, startColor), null, Shader.TileMode.CLAMP)
            valuePaint.shader = valueGradient
        }
        canvas.drawRoundRect(valueRect, 4.dpToPx(context).toFloat(), 4.dpToPx(context).toFloat(), valuePaint)

        val value = getCurrentValue()
        // Fraction of the bar covered by the value; a zero maxValue centres the indicator instead
        // of dividing by zero.
        val valuePercent = if (0f == maxValue) 0.5f else (value - 0f) / (maxValue - 0f)

        drawIndicator(canvas, (valueRect.left + valueRect.width() * (1f - valuePercent)).toInt(),
            valueRect.centerY().toInt(), color, true)

        // Advances the glide by elapsed time, so it lasts 180 ms whatever the frame rate; a 16 ms
        // frame adds about 0.089, and invalidating keeps frames coming until progress reaches 1.
        if (!hueTouched && animProgress < 1f) {
            val newTime = SystemClock.elapsedRealtime()
            val dt = newTime - lastFrameTime

            lastFrameTime = newTime

            val animProgressDelta = dt / 180f

            animProgress += animProgressDelta

            if (animProgress > 1f) {
                animProgress = 1f
            }
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (lastWidth != w) {
            lastWidth = w
            // The bitmap width leaves 13dp on each side, matching the draw offset in onDraw; the
            // bitmap is rebuilt only when width changes, so a change in height alone keeps the old
            // bitmap.
            val bitmapWidth = w - 26.dpToPx(context)
            val bitmapHeight = 180.dpToPx(context)
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)

            val colorSeq = intArrayOf(0xffff0000.toInt(), 0xffffff00.toInt(), 0xff00ff00.toInt(),
                0xff00ffff.toInt(), 0xff0000ff.toInt(), 0xffff00ff.toInt(), 0xffff0000.toInt())
            // The colour sequence starts and ends on the same colour, so hue 0 and hue 360 match;
            // the vertical gradient, from white at a third of the height to transparent at the
            // bottom, multiplies in and fades the colours out downward.
            val gradient = LinearGradient(0f, 0f, bitmapWidth.toFloat(), 0f, colorSeq, null, Shader.TileMode.CLAMP)
            val gradient2 = LinearGradient(0f, bitmapHeight / 3f, 0f, bitmapHeight.toFloat(), intArrayOf(0xffffffff.toInt(), 0), null, Shader.TileMode.CLAMP)
            val composeSeq = ComposeShader(gradient2, gradient, PorterDuff.Mode.MULTIPLY)
            huePaint.shader = composeSeq
            Canvas(bitmap).drawRect(0f, 0f, bitmapWidth.toFloat(), bitmapHeight.toFloat(), huePaint)

            val width = bitmap.width
            val height = bitmap.height
            // Copies the box into a rounded rectangle with 5dp corners: SRC_IN keeps bitmap pixels
            // only where the mask was drawn, which leaves the corners transparent.
            val roundedColorPicker = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(roundedColorPicker)

            val paint = Paint()
            val rect = Rect(0, 0, width, height)
            val rectF = RectF(rect)
            val radius = 5.dpToPx(context).toFloat()

            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            canvas.drawRoundRect(rectF, radius, radius, paint)

            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)

            hueBitmap = roundedColorPicker
            valueGradient = null
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val x0 = event.x.toInt()
                val y0 = event.y.toInt()
                val x = x0
                val y = y0
                val boxTopPadding = 18.dpToPx(context)
                val sidePadding = 10.dpToPx(context)

                // A drag stays with the control it started on: once hueTouched is set, moves
                // outside the box still steer hue, and the bar test below is skipped.
                val wasHueTouched = hueTouched
                if (wasHueTouched || (!valueTouched && y >= boxTopPadding && y <= boxTopPadding + hueBitmap!!.height)) {
                    if (!hueTouched) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    hueTouched = true
                    animProgress = 0f
                    lastFrameTime = SystemClock.elapsedRealtime()
                    // Clamps x to 10dp inside the bitmap width and y to the box band; hue is 360
                    // times x over the bitmap width, so x 250 in a 500 px bitmap gives hue 180,
                    // and y halfway down gives saturation 0.5.
                    var cx = if (x > hueBitmap!!.width - sidePadding) hueBitmap!!.width - sidePadding else x
                    cx = if (sidePadding < cx) cx else sidePadding
                    var cy = if (y > boxTopPadding + hueBitmap!!.height) boxTopPadding + hueBitmap!!.height else y
                    cy = if (boxTopPadding < cy) cy else boxTopPadding
                    val value = getCurrentValue()
                    val valuePercent = if (0f == maxValue) 0.5f else (value - 0f) / (maxValue - 0f)
                    hsv[0] = (360f * cx) / hueBitmap!!.width
                    hsv[1] = 1f - 1f / hueBitmap!!.height * (cy - boxTopPadding)
                    hsv[2] = valuePercent * maxValue + (1 - valuePercent) * 0f
                    valueGradient = null
                }

                if (valueTouched || (!hueTouched && x0 >= valueRect.left && x0 <= valueRect.right && y0 >= valueRect.top - 7.dpToPx(context) && y0 <= valueRect.bottom + 7.dpToPx(context))) {
                    // Inverted because the bar runs from maxValue at the left to 0 at the right,
                    // then clamped to the range 0 to 1.
                    var valuePercent2 = 1f - (x - valueRect.left) / valueRect.width()
                    valuePercent2 = if (valuePercent2 < 0) 0f else if (valuePercent2 > 1f) 1f else valuePercent2
                    hsv[2] = valuePercent2 * maxValue + (1 - valuePercent2) * 0f

                    if (!valueTouched) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    valueTouched = true
                }
                if (valueTouched || hueTouched) {
                    val selectedColor = color
                    if (!notifying) {
                        // toByte turns 200 into -56, which %02x still prints as the unsigned c8,
                        // so channels 200, 10 and 5 report #C80A05.
                        val r = Color.red(selectedColor).toByte()
                        val g = Color.green(selectedColor).toByte()
                        val b = Color.blue(selectedColor).toByte()

                        notifying = true
                        val fullHex = String.format("#%02x%02x%02x", r, g, b).uppercase(Locale.getDefault())
                        colorListener.invoke(fullHex)
                        notifying = false
                    }

                    invalidate()
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Ending the drag releases both locks; with animProgress still below 1, the next
                // draw starts the glide from this fresh timestamp.
                valueTouched = false
                hueTouched = false
                lastFrameTime = SystemClock.elapsedRealtime()
                invalidate()
            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnColorChangedListener(listener: (String) -> Unit) {
        colorListener = listener
    }

    /**
     * Setting converts the colour into hsv without calling the listener; reading rebuilds it from
     * hsv with the clamped value and forces alpha to fully opaque.
     */
    var color: Int
        set(value) {
            Color.colorToHSV(value, hsv)
            valueGradient = null
            invalidate()
        }
        get() {
            tempHsv[0] = hsv[0]
            tempHsv[1] = hsv[1]
            tempHsv[2] = getCurrentValue()
            return Color.HSVToColor(tempHsv) and 0x00ffffff or (0xff shl 24)
        }
}
