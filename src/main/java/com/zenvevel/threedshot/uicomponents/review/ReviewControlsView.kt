/*
 * Shows a row of three icon buttons, with change-alpha and crop at the start and flip at the end,
 * and can slide the row vertically, change its width and fade its buttons. Every button's touches
 * pass through onButtonTouch, which tints the icon while pressed and fires the stored click
 * listener only if the finger is still on the button when lifted. The first layout fixes baseY and
 * layoutWidth, applySize later supplies targetY and imageWidth, and animateLayout moves between
 * these two states. Flip's alpha and the visibility of the other two buttons animate on separate
 * paths, and setLocked hides that pair and blocks animateButtons.
 */
package com.zenvevel.threedshot.uicomponents.review

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.getDrawableCompat
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.util.setImageTint
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class ReviewControlsView(context: Context) : FrameLayout(context) {

    private val changeAlphaView: AppCompatImageView = AppCompatImageView(context)
    private val cropView: AppCompatImageView = AppCompatImageView(context)
    private val flipView: AppCompatImageView = AppCompatImageView(context)

    /**
     * These values enter the baseY and targetY sums, and buttonPadding is also each icon's padding
     * on all four sides.
     */
    private val buttonOffset: Int = 14.dpToPx(context)
    private val buttonMargin: Int = 50.dpToPx(context)
    private val buttonPadding: Int = 16.dpToPx(context)

    /**
     * The width the row takes when shown; it stays 0 until applySize runs.
     */
    private var imageWidth: Int = 0
    /**
     * The width captured at first layout, which is restored when the row is hidden.
     */
    private var layoutWidth: Int = 0
    /**
     * The y position of the hidden state, computed once in onLayout.
     */
    private var baseY: Float = 0f
    /**
     * The y position of the shown state, computed in applySize.
     */
    private var targetY: Float = 0f

    /**
     * The last requested flip visibility, which toggleVisibility inverts.
     */
    private var visible = true
    /**
     * While true, animateButtons does nothing.
     */
    private var locked = false
    /**
     * Makes onLayout compute baseY and layoutWidth only once, so later layouts, including those
     * caused by the width animation, keep the first values.
     */
    private var laidOut = false
    /**
     * Shared by all three buttons: it is set on down, cleared when the finger moves off, and
     * checked on up to decide whether to click.
     */
    private var pressed = false

    private var widthAnimator: ValueAnimator? = null
    private var yAnimator: ValueAnimator? = null
    private var alphaAnimator: ValueAnimator? = null

    private var onChangeAlphaListener: (() -> Unit)? = null
    private var onFlipListener: (() -> Unit)? = null
    private var onCropListener: (() -> Unit)? = null

    /**
     * Fades in crop and change-alpha, making both visible as it starts so the fade can be seen.
     */
    private val showAnimation = AlphaAnimation(0f, 1f).apply {
        interpolator = DecelerateInterpolator()
        duration = 350L
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                changeAlphaView.visibility = View.VISIBLE
                cropView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) = Unit

            override fun onAnimationRepeat(animation: Animation?) = Unit
        })
    }

    /**
     * Fades out, and makeInvisible runs on both buttons only when the animation ends, after the
     * fade has played.
     */
    private val hideAnimation = AlphaAnimation(1f, 0f).apply {
        interpolator = DecelerateInterpolator()
        duration = 350L
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit

            override fun onAnimationEnd(animation: Animation?) {
                changeAlphaView.makeInvisible()
                cropView.makeInvisible()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        })
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )

        changeAlphaView.setImageDrawable(context.getDrawableCompat(R.drawable.ic_change_alpha))
        changeAlphaView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL
        ).apply {
            // The padding enlarges each wrap-content button, and so its hit area, around the icon.
            changeAlphaView.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
        }

        // The touch listener returns true for every event, so the view's own click handling never
        // runs, and the click listener fires only through performClick in onButtonTouch.
        changeAlphaView.setOnTouchListener { view, event -> onButtonTouch(view, event) }
        changeAlphaView.setOnClickListener { onChangeAlphaListener?.invoke() }
        addView(changeAlphaView)

        cropView.setImageDrawable(context.getDrawableCompat(R.drawable.ic_crop_stroke_alpha))
        cropView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL
        ).apply {
            cropView.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            // Places crop after change-alpha, at 37 dp plus one padding from the start edge.
            marginStart = 37.dpToPx(context) + buttonPadding
        }

        cropView.setOnTouchListener { view, event -> onButtonTouch(view, event) }
        cropView.setOnClickListener { onCropListener?.invoke() }
        addView(cropView)

        flipView.setImageDrawable(context.getDrawableCompat(R.drawable.ic_flip_camera))
        flipView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL or Gravity.END
        ).apply {
            flipView.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
        }

        flipView.setOnTouchListener { view, event -> onButtonTouch(view, event) }
        flipView.setOnClickListener { onFlipListener?.invoke() }
        addView(flipView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimators()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (laidOut) {
            return
        }
        laidOut = true
        // Hidden y = width + buttonMargin - height - buttonOffset + buttonPadding. For example,
        // width 1080, margin 150, height 168, offset 42 and padding 48 give 1068.
        baseY = (width.toFloat() + buttonMargin) - height.toFloat() - buttonOffset + buttonPadding
        y = baseY
        // Saved as the width to restore when the row is hidden.
        layoutWidth = width
    }

    // Tints the button while the finger stays on it and clicks it on release
    private fun onButtonTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                setImageTint(view as AppCompatImageView, FILL_COLOR_RES)
            }
            MotionEvent.ACTION_UP -> {
                restoreIcon(view)
                if (pressed) {
                    // Clicks only if the finger never left the button, or came back onto it before
                    // lifting.
                    view.performClick()
                }
                pressed = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Offsets are measured from the button centre, and inside means within half the
                // width and height, which are the view's own bounds including padding. For
                // example, on a 100 px wide button, x = 120 gives an offset of 70, which is
                // outside ±50, so the icon is restored and pressed is cleared.
                val offsetX = (event.x - view.width / 2).roundToInt()
                val offsetY = (event.y - view.height / 2).roundToInt()
                val insideX = offsetX in -(view.width / 2)..(view.width / 2)
                val insideY = offsetY in -(view.height / 2)..(view.height / 2)
                var stillPressed = false
                if (insideX && insideY) {
                    setImageTint(view as AppCompatImageView, FILL_COLOR_RES)
                    stillPressed = true
                } else {
                    restoreIcon(view)
                }
                // Moving back inside sets pressed again, so lifting there still clicks.
                pressed = stillPressed
            }
        }
        return true
    }

    // Puts back the default icon of the touched button
    private fun restoreIcon(view: View) {
        // Sets the default drawable again, and any view other than the three buttons is ignored.
        when (view) {
            changeAlphaView -> setIconDrawable(changeAlphaView, R.drawable.ic_change_alpha)
            cropView -> setIconDrawable(cropView, R.drawable.ic_crop_stroke_alpha)
            flipView -> setIconDrawable(flipView, R.drawable.ic_flip_camera)
        }
    }

    private fun setIconDrawable(imageView: AppCompatImageView, @DrawableRes iconRes: Int) {
        imageView.setImageDrawable(imageView.context.getDrawableCompat(iconRes))
    }

    fun animateAlpha(visible: Boolean, delay: Long) {
        // Only flipView fades here. The previous animator is stopped first, and the new one starts
        // from flip's current alpha, so a reversal continues from where the fade was.
        this.visible = visible
        alphaAnimator?.removeAllUpdateListeners()
        alphaAnimator?.cancel()

        val targetAlpha = visible.nullIfFalse(1f) ?: 0f

        // The duration follows the same pattern: 350 ms toward alpha 1, otherwise 650 ms.
        val defaultDuration = (targetAlpha == 1f).nullIfFalse(350L) ?: 650L
        alphaAnimator =
            ValueAnimator.ofFloat(flipView.alpha, targetAlpha).apply {
                duration = defaultDuration
                interpolator = DecelerateInterpolator()
                startDelay = delay
                addUpdateListener { flipView.alpha = it.animatedValue as Float }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // Cancelling an earlier fade-out still runs its onAnimationEnd, which
                        // hides flip. A following fade-in makes it visible again when it starts,
                        // after its delay.
                        if (targetAlpha == 1f) {
                            flipView.visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (targetAlpha == 0f) {
                            flipView.makeInvisible()
                        }
                    }
                })
            }
        alphaAnimator?.start()
    }

    fun setLocked(isLocked: Boolean) {
        // Unlocking does not show the buttons again; they stay invisible until animateButtons runs
        // showAnimation, whose start makes them visible.
        if (isLocked) {
            changeAlphaView.makeInvisible()
            cropView.makeInvisible()
        }
        locked = isLocked
    }

    fun setOnChangeAlphaListener(listener: () -> Unit) {
        onChangeAlphaListener = listener
    }

    fun setOnFlipListener(listener: () -> Unit) {
        onFlipListener = listener
    }

    fun setOnCropListener(listener: () -> Unit) {
        onCropListener = listener
    }

    fun animateLayout(visible: Boolean, delay: Long) {
        // This also cuts short any flip fade or button fade in progress.
        cancelAnimators()

        // Shown uses targetY from applySize and hidden uses baseY, and the delay argument serves
        // as the duration.
        val defaultY = visible.nullIfFalse(targetY) ?: baseY
        yAnimator = ValueAnimator.ofFloat(y, defaultY).apply {
            duration = delay
            addUpdateListener { y = it.animatedValue as Float }
        }

        yAnimator?.start()

        // If the image width equals the first layout width, only y moves. imageWidth stays 0 until
        // applySize runs.
        if (imageWidth == layoutWidth) {
            return
        }

        val defaultTargetWidth = visible.nullIfFalse(imageWidth) ?: layoutWidth

        widthAnimator = ValueAnimator.ofInt(width, defaultTargetWidth).apply {
            duration = delay
            // Each frame reassigns layoutParams, which requests a new layout, and laidOut keeps
            // those layouts from replacing baseY and layoutWidth.
            addUpdateListener { layoutParams = layoutParams.apply { width = it.animatedValue as Int } }
        }

        widthAnimator?.start()
    }

    fun animateButtons(visible: Boolean) {
        if (locked) {
            return
        }

        // The chosen animation comes from visible through nullIfFalse, with showAnimation as the
        // fallback when it yields null, and both buttons share that one Animation.
        val animation = visible.nullIfFalse(hideAnimation) ?: showAnimation
        cropView.startAnimation(animation)
        changeAlphaView.startAnimation(animation)
    }

    fun applySize(size: Size) {
        imageWidth = size.width
        // This reads the current height, so it gives a meaningful value only after layout. For
        // example, size height 1440, view height 168, offset 42 and padding 48 give 1278.
        targetY = (size.height.toFloat() - height.toFloat()) - buttonOffset + buttonPadding
    }

    fun toggleVisibility() {
        // Inverts the last requested state rather than checking flip's current alpha.
        animateAlpha(!visible, 0L)
    }

    private fun cancelAnimators() {
        // Update listeners are removed so a cancelled animator cannot write width, y or alpha
        // again, and both view Animations are cancelled too.
        widthAnimator?.cancel()
        widthAnimator?.removeAllUpdateListeners()

        yAnimator?.cancel()
        yAnimator?.removeAllUpdateListeners()

        alphaAnimator?.cancel()
        alphaAnimator?.removeAllUpdateListeners()

        hideAnimation.cancel()
        showAnimation.cancel()
    }

    companion object {

        @ColorRes
        private const val FILL_COLOR_RES = R.color.gray60
    }
}
