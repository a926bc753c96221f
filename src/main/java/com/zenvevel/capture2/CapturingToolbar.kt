/*
 * Builds a 64dp white toolbar with a close icon at the start. On a landscape orientation change,
 * it slides that icon to the left or right edge while rotating it in step with its x position. A
 * single slideAnimator field holds the current animation, which is replaced on each move and
 * cancelled when the view is detached.
 */
package com.zenvevel.capture2

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.getDrawableCompat
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.util.DeviceOrientation

class CapturingToolbar(context: Context) : FrameLayout(context) {

  private val padding: Int = 24.dpToPx(context)

  private val height: Int = 64.dpToPx(context)

  val closeIcon = AppCompatImageView(context)

  private var orientation: DeviceOrientation = DeviceOrientation.UNKNOWN

  private var slideAnimator: ValueAnimator? = null

  init {
    id = R.id.capturingToolbar
    layoutParams = LayoutParams(MATCH_PARENT, height)
    background = context.getDrawableCompat(R.color.white)

    closeIcon.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        .apply { gravity = Gravity.START }
    closeIcon.setImageDrawable(context.getDrawableCompat(R.drawable.ic_cross_cancel_gray))
    closeIcon.setPadding(padding, padding, padding, padding)

    addView(closeIcon)
  }

  fun setDeviceOrientation(deviceOrientation: DeviceOrientation) {
    if (deviceOrientation == orientation) return
    orientation = deviceOrientation

    // LANDSCAPE_LEFT puts the icon at x = 0 and LANDSCAPE_RIGHT puts it flush with the right edge.
    // Any other orientation is stored above but returns here without moving the icon.
    val xTargetValue = when (deviceOrientation) {
      DeviceOrientation.LANDSCAPE_LEFT -> 0f
      DeviceOrientation.LANDSCAPE_RIGHT -> width - closeIcon.width.toFloat()
      else -> return
    }
    // An exact match means the icon is already in place, so no animator is created or replaced.
    if (closeIcon.x == xTargetValue)
      return
    // With width 1000 and padding 60, pxPerDegree is 880 / 180 ≈ 4.89. An icon 120 wide reaching x
    // = 880 is then turned 180 degrees, and back at x = 0 it reads 0 degrees.
    val pxPerDegree = (width - padding * 2) / 180f
    // Cancelling first keeps the old and new animators from both writing closeIcon.x.
    if (slideAnimator?.isRunning == true) slideAnimator?.cancel()
    slideAnimator = ValueAnimator.ofFloat(closeIcon.x, xTargetValue).apply {
      addUpdateListener {
        closeIcon.x = animatedValue as Float
        // rotate icon
        closeIcon.rotation = (animatedValue as Float) / pxPerDegree
      }
      duration = 300
      start()
    }
    // The listener is attached after start(), but to the same animator instance, and it receives
    // this toolbar.
    slideAnimator?.addListener(RotationResetListener(this))
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Only a running animator is cancelled and cleared, so no update reaches closeIcon after the
    // toolbar is detached.
    if (slideAnimator?.isRunning == true) {
      slideAnimator?.cancel()
      slideAnimator?.removeAllUpdateListeners()
    }
  }
}
