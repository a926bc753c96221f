/*
 * Shows a camera preview whose measured height is always four thirds of its width. When the parent
 * is taller than that, the preview is scaled up evenly so it covers the parent's height. Every
 * touch is consumed. Move events are fed to a ScaleGestureDetector only while a zoomListener is
 * set, and that detector is driven by a PreviewScaleListener built around this view.
 */
package com.zenvevel.threedshot.uicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TextureView
import android.view.View

class CameraPreview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {

    private val scaleListener = PreviewScaleListener(this)
    private val scaleDetector = ScaleGestureDetector(context, scaleListener)

    public var zoomListener: ((Float) -> Unit)? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // set 4 to 3 aspect ratio
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // The division happens before the multiplication. For width 1080, 1080 / 3 = 360 and 360 *
        // 4 = 1440. For width 1000 the height rounds down to 333 * 4 = 1332.
        setMeasuredDimension(width, width / 3 * 4)

        // increase scale to fill parent height
        val parent = parent as? View?
        if (parent != null && parent.measuredHeight > measuredHeight) {
            // The scale works out to (parentHeight - height) / height. With a parent of 1800 and a
            // height of 1440, 360 / 14.4 / 100 = 0.25, so both axes scale by 1.25.
            val scale = (parent.measuredHeight - this.measuredHeight).toFloat() / (this.measuredHeight.toFloat() / 100f) / 100f
            this.scaleX = 1 + scale
            this.scaleY = 1 + scale
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (zoomListener != null) {
            if (event != null && event.action == MotionEvent.ACTION_MOVE) {
                scaleDetector.onTouchEvent(event)
            }
        }
        // Returning true claims every gesture, even when no zoom listener is set.
        return true
    }
}
