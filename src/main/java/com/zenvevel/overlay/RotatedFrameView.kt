/*
 * Draws a dark layer over the whole view, cuts a rounded, rotated hole in it, then lets the
 * subclass draw its overlay with a white stroke. Raw values go through submitValue into a Smoother
 * built with InterpolateDegreesFunction. animateAngle, reached through the companion's
 * invokeInterpolateDegrees, animates angle over 130 ms. Each animator update stores the angle and
 * posts an OverlayInvalidator. No hole is drawn until setFrameRect supplies a frame, since onDraw
 * skips the cut while frame is null.
 */
package com.zenvevel.overlay

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvevel.smoothing.Smoother
import com.zenvevel.threedshot.R

abstract class RotatedFrameView(context: Context) : View(context, null) {
  private var angle = 0F
  private val smoother = Smoother(8, InterpolateDegreesFunction(this))

  private val dimPaint = Paint().apply {
    color = ContextCompat.getColor(context, R.color.black)
    // Alpha is 0.6 of 255, which rounds to 153.
    alpha = Math.round(255 * 0.6F)
  }

  private val strokePaint = Paint().apply {
    strokeWidth = 2F
    style = Paint.Style.STROKE
    color = ContextCompat.getColor(context, R.color.white)
  }

  @Suppress("unused") private val highlightPaint = Paint().apply {
    strokeWidth = 8F
    style = Paint.Style.STROKE
    color = ContextCompat.getColor(context, R.color.red)
  }

  private val clearPaint = Paint().apply {
    // CLEAR erases the dim pixels under the shape, which lets the view behind show through the
    // hole.
    xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
  }

  @Suppress("MemberVisibilityCanBePrivate") protected var frame: RectF? = null
    private set

  abstract fun drawOverlay(canvas: Canvas, paint: Paint)

  private val animator = ValueAnimator().apply {
    addUpdateListener { onAngleUpdated(this) }
    duration = 130
  }

  init {
    setWillNotDraw(false)
    setLayerType(LAYER_TYPE_HARDWARE, null)
  }

  private fun onAngleUpdated(animator: ValueAnimator) {
    angle = animator.animatedValue as Float
    post(OverlayInvalidator(this))
  }

  // Small changes below the threshold are ignored to avoid jitter.
  internal fun animateAngle(value: Float) =
    if (Math.abs(value - angle) < 1.5F) {}
    else {
      // A difference under 1.5 never reaches this line: from angle 10, a value of 11 is dropped,
      // while 12 animates from 10 to 12. Cancelling first makes the new run start from the angle
      // already reached, so the frame does not jump.
      if (animator.isRunning) animator.cancel()
      animator.setFloatValues(angle, value)
      animator.start()
    }

  fun submitValue(value: Float) {
    smoother.submit(value)
  }

  fun setFrameRect(frame: RectF) {
    this.frame = frame
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    animator.end()
    animator.cancel()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), dimPaint)

    frame?.run {
      // Frame size, centered within the view
      val w = width(); val h = height()
      // Only the frame's size is used, and the rect is recentred in the view. For example, a
      // 100x50 frame in a 300x200 view gives a rect from (100, 75) to (200, 125).
      val rect = RectF((width - w) / 2F, (height - h) / 2F,
          (width + w) / 2F, (height + h) / 2F)

      canvas.save()
      canvas.rotate(angle, rect.centerX(), rect.centerY())
      canvas.drawRoundRect(rect, 15F, 15F, clearPaint)
      canvas.restore()
    }
    drawOverlay(canvas, strokePaint)
  }

  /**
   * These two overrides are final because init calls them, so a subclass cannot run an override
   * before its own fields are set.
   */
  final override fun setLayerType(layerType: Int, paint: Paint?) {
    super.setLayerType(layerType, paint)
  }

  final override fun setWillNotDraw(willNotDraw: Boolean) {
    super.setWillNotDraw(willNotDraw)
  }

  companion object {
    /** Entry for InterpolateDegreesFunction, the smoother's callback, to the internal animateAngle. */
    @JvmStatic
    fun invokeInterpolateDegrees(view: RotatedFrameView, value: Float) = view.animateAngle(value)
  }
}
