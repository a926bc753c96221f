/*
 * Builds a vertical panel holding a capture button and an indicator, and animates the button's
 * alpha and the panel's vertical position. The first layout pass fixes a resting Y. computeShownY
 * must run after the button has a height, and before animateY(true) moves the panel to that
 * height. Each of the two animations keeps one ValueAnimator field, and starting a new one stops
 * the old one; animateY stops both. applyState pushes an active flag into the button and the
 * indicator, then reports it to the visibility listener.
 */
package com.zenvevel.threedshot.uicomponents.review

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zenvevel.capture4.CaptureButton
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.nullIfFalse

internal class ReviewPanelView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  /**
   * Created on first access, which the init block forces; long press and click both go to handler
   * objects that receive this panel.
   */
  internal val header: CaptureButton by lazy {
    val params = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )

    val padding = 2.dpToPx(context)

    CaptureButton(context).apply {
      isEnabled = true
      layoutParams = params
      setPadding(padding, padding, padding, padding)
      setLongPressCallback(ReviewToggleHandler(this@ReviewPanelView))
      setOnClickListener(ToggleClickListener(this, this@ReviewPanelView))
    }
  }

  private val badge: RecordingIndicator by lazy {
    val params = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
      Gravity.CENTER
    ).apply {
      // Pushes the indicator down by half the panel height plus 5 dp; this reads panelHeight,
      // which is already set when init first touches this lazy.
      topMargin = 5.dpToPx(context) + (panelHeight / 2)
    }

    RecordingIndicator(context).apply {
      layoutParams = params
      makeInvisible()
    }
  }

  private var positionAnimator: ValueAnimator? = null
  private var alphaAnimator: ValueAnimator? = null

  private val edgeOffset = 50.dpToPx(context)
  private val panelHeight = 65.dpToPx(context)
  private val bottomGap = 14.dpToPx(context)

  /**
   * shownY stays 0 until computeShownY runs; restingY is set on the first layout pass.
   */
  private var shownY = 0f
  private var restingY = 0f
  private var positioned = false
  /**
   * Starts true, so the first toggle fades the button out.
   */
  private var expanded = true
  private var visibilityListener: ((Boolean, Boolean) -> Unit)? = null

  companion object {
    const val DEFAULT_STATE = 0

    // Reached by AnimatorEndListener, which can't see the internal header.
    @JvmStatic
    fun getHeader(panel: ReviewPanelView): CaptureButton = panel.header
  }

  init {
    orientation = VERTICAL
    gravity = Gravity.CENTER
    addView(header)
    addView(badge)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Stops both animators so their listeners no longer write to a detached view.
    cancelAnimators()
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    // The resting position is computed once, on the first layout pass
    if (!positioned) {
      positioned = true
      // Centres the panel in the band below a region as tall as the parent width plus edgeOffset.
      // Example: parent 1080 by 2280 px, edgeOffset 150 and panelHeight 195 give topOffset 1230
      // and bottomScreenY 855, so restingY is 855 / 2 + 1230 = 1657 (integer division).
      val parentView = parent as View
      val topOffset = parentView.width + edgeOffset
      val bottomScreenY = parentView.height - topOffset - panelHeight
      restingY = (bottomScreenY / 2 + topOffset).toFloat()
      y = restingY
    }
  }

  private fun cancelAnimators() {
    positionAnimator?.apply {
      removeAllUpdateListeners()
      cancel()
    }
    alphaAnimator?.apply {
      removeAllUpdateListeners()
      cancel()
    }
  }

  fun updateAlpha(animator: ValueAnimator) {
    header.alpha = animator.animatedValue as Float
  }

  fun computeShownY(screenHeight: Int) {
    // Needs the header laid out; before that its height is 0, and shownY lands bottomGap above the
    // screen bottom.
    shownY = (screenHeight - bottomGap).toFloat() - header.height
  }

  fun applyState(active: Boolean, animate: Boolean) {
    header.setCapturing(active)
    header.isEnabled = true
    badge.setActive(active)
    visibilityListener?.invoke(active, animate)
  }

  fun animateAlpha(show: Boolean, delay: Long) {
    expanded = show

    if (alphaAnimator != null) {
      alphaAnimator?.removeAllUpdateListeners()
      alphaAnimator?.cancel()
    }

    // When nullIfFalse yields null, the fallbacks give alpha 0 and 650 ms; otherwise the fade goes
    // to 1 in 350 ms. Each fade starts from the current alpha, so a reversal mid-fade continues
    // from where the button is.
    val targetAlpha = show.nullIfFalse(1.0f) ?: 0f
    val animationDuration = (targetAlpha == 1.0f).nullIfFalse(350L) ?: 650L

    alphaAnimator = ValueAnimator.ofFloat(header.alpha, targetAlpha).apply {
      duration = animationDuration
      startDelay = delay
      interpolator = DecelerateInterpolator()
      addUpdateListener { updateAlpha(it) }
      addListener(AnimatorEndListener(targetAlpha, this@ReviewPanelView))
    }
    alphaAnimator?.start()
  }

  fun setVisibilityListener(callback: (Boolean, Boolean) -> Unit) {
    visibilityListener = callback
  }

  fun animateY(show: Boolean, animDuration: Long) {
    // Also stops any alpha fade in flight, not just a previous move.
    cancelAnimators()

    val target = show.nullIfFalse(shownY) ?: restingY
    positionAnimator = ValueAnimator.ofFloat(y, target).apply {
      duration = animDuration
      addUpdateListener(PositionUpdateListener(this@ReviewPanelView))
      start()
    }
  }

  fun toggle() {
    animateAlpha(!expanded, 0L)
  }
}
