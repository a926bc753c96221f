/*
 * Lays out a bottom-anchored white bar with a centered capture button, a help icon at the end, and
 * a preview and arrow that start invisible. When setDeviceOrientation reports a landscape side, it
 * slides and rotates the help icon, preview and arrow. Each of these views has its own
 * ValueAnimator field, built by createSlideAnimator, which cancels that view's previous animation
 * first. onDetachedFromWindow stops any animator that is still running.
 */
package com.zenvevel.capture2

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.zenvevel.capture4.CaptureButton
import androidx.core.content.ContextCompat
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.util.DeviceOrientation

class CaptureHelpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  private val padding: Int = 24.dpToPx(context)

  private val iconSize: Int = 65.dpToPx(context)

  val label = CaptureButton(context)

  val helpIcon = AppCompatImageView(context)

  val preview = RoundedImageView(context)

  val arrow = ZoomLevelView(context)

  /**
   * Starts as UNKNOWN, so the first landscape report differs from it and triggers the slide.
   */
  private var orientation: DeviceOrientation = DeviceOrientation.UNKNOWN

  private var helpIconAnimator: ValueAnimator? = null

  private var previewAnimator: ValueAnimator? = null

  private var arrowAnimator: ValueAnimator? = null

  init {
    id = R.id.captureAndHelp
    layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
      gravity = Gravity.BOTTOM
    }
    background = ContextCompat.getDrawable(context, R.color.white)

    label.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
      gravity = Gravity.CENTER
    }

    helpIcon.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
      gravity = Gravity.END or Gravity.CENTER_VERTICAL
      // padding of this whole view, not of the icon
      setPadding(padding, padding, padding, padding)
      marginStart = padding
    }
    helpIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_capturing_help)

    preview.layoutParams = LayoutParams(iconSize, iconSize)
        .apply { gravity = Gravity.CENTER_VERTICAL }
    preview.background = ContextCompat.getDrawable(context, R.drawable.bg_model_first_frame)
    preview.scaleType = ImageView.ScaleType.CENTER
    // Preview and arrow are hidden here and are only moved, not shown, by the orientation code
    // below.
    preview.makeInvisible()

    arrow.layoutParams = LayoutParams(iconSize, iconSize)
        .apply { gravity = Gravity.CENTER_VERTICAL }
    arrow.rotation = 90f
    arrow.makeInvisible()

    addView(label)
    addView(helpIcon)
    addView(preview)
    addView(arrow)
  }

  /**
   * Builds, but does not start, an animation that moves view.x from its current value to targetX
   * and derives rotation from x. The caller starts it and stores it back into the matching field.
   */
  private fun createSlideAnimator(
      view: View,
      currentAnimator: ValueAnimator?,
      targetX: Float,
      targetRotation: Float): ValueAnimator {
    // Rotation follows x. With width 1000, padding 60 and a view 160 wide, pxPerDegree is (1000 -
    // 120 - 160) / 180 = 4. Moving from x = 60 to x = 780 then adds (780 - 60) / 4 = 180 degrees
    // on top of targetRotation.
    val pxPerDegree = (width - padding * 2 - view.width) / 180f
    // Cancelling the running animation first stops two animators from writing x and rotation of
    // the same view at once. The new one starts from wherever the cancelled one left the view.
    if (currentAnimator?.isRunning == true) currentAnimator?.cancel()
    return ValueAnimator.ofFloat(view.x, targetX).apply {
      addUpdateListener {
        view.x = animatedValue as Float
        view.rotation =
            targetRotation + ((animatedValue as Float) - padding) / pxPerDegree
      }
      duration = 300
    }
  }

  fun setDeviceOrientation(deviceOrientation: DeviceOrientation) {
    // Repeated reports of the same orientation return here, so an animation already in progress is
    // not restarted.
    if (deviceOrientation == orientation) return
    orientation = deviceOrientation

    // The help icon goes to the left edge for LANDSCAPE_LEFT and the right edge for
    // LANDSCAPE_RIGHT, while the preview and arrow go to the opposite edge. Other orientations are
    // recorded but move nothing.
    when (deviceOrientation) {
      DeviceOrientation.LANDSCAPE_LEFT ->
        createSlideAnimator(helpIcon, helpIconAnimator, padding.toFloat(), 180f)
            .also { helpIconAnimator = it }.start()
      DeviceOrientation.LANDSCAPE_RIGHT -> {
        // Targets use the current measured widths, so they only place views correctly after layout
        // has run.
        val helpIconTargetX = width - helpIcon.width - padding.toFloat()
        createSlideAnimator(helpIcon, helpIconAnimator, helpIconTargetX, 180f)
            .also { helpIconAnimator = it }.start()
      }
      else -> Unit
    }

    when (deviceOrientation) {
      DeviceOrientation.LANDSCAPE_LEFT ->
        createSlideAnimator(preview, previewAnimator, width - preview.width - padding.toFloat(), 0f)
            .also { previewAnimator = it }.start()
      DeviceOrientation.LANDSCAPE_RIGHT ->
        createSlideAnimator(preview, previewAnimator, padding.toFloat(), 0f)
            .also { previewAnimator = it }.start()
      else -> Unit
    }

    when (deviceOrientation) {
      DeviceOrientation.LANDSCAPE_LEFT ->
        createSlideAnimator(arrow, arrowAnimator, width - arrow.width - padding.toFloat(), 90f)
            .also { arrowAnimator = it }.start()
      DeviceOrientation.LANDSCAPE_RIGHT ->
        createSlideAnimator(arrow, arrowAnimator, padding.toFloat(), 90f)
            .also { arrowAnimator = it }.start()
      else -> Unit
    }
  }

  /**
   * Only running animators are cancelled and stripped of their update listeners, so none keeps
   * setting x or rotation on these views after detachment.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (helpIconAnimator?.isRunning == true) {
      helpIconAnimator?.cancel()
      helpIconAnimator?.removeAllUpdateListeners()
    }
    if (previewAnimator?.isRunning == true) {
      previewAnimator?.cancel()
      previewAnimator?.removeAllUpdateListeners()
    }
    if (arrowAnimator?.isRunning == true) {
      arrowAnimator?.cancel()
      arrowAnimator?.removeAllUpdateListeners()
    }
  }
}
