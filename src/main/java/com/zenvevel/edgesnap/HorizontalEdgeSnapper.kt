package com.zenvevel.edgesnap

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

/**
 * Helper class to allow view to snap across the screen. Class works with View.translationX
 * @param targetView - view instance to snap across the screen
 * @param startBound - bounds from which you can't move further. For example: AppBar fragment
 * toolbar start coordinate on screen.
 * @param endBound - bounds till which you can't move further. For example: bottom tab bar fragment
 * bar start coordinate on screen.
 * @param minScale - minimal view scale. Move probably shouldn't be valid if view scale is smaller
 * then X.
 * @param allowOverscroll - allow to move further then restricted bounds.
 */
class HorizontalEdgeSnapper(
    targetView: View,
    private val startBound: Float,
    private val endBound: Float,
    private val minScale: Float,
    private val allowOverscroll: Boolean
) : FloatSetter {

    private val view: View = targetView

    private val springAnimation = SpringAnimation(view, scaleProperty)
        .setSpring(springForce)
    private val flingAnimation = FlingAnimation(view, DynamicAnimation.X).setFriction(
        3f
    )

    init {
        // animator lives in the companion and is shared by every snapper. This retargets it, and
        // setValue retargets it again before each start so it always moves the calling view.
        animator.target = view
    }

    private val updateListener =
        DynamicAnimation.OnAnimationUpdateListener { _, _, velocity ->
            onSpringUpdate(velocity)
        }

    private fun snapToEdge(rect: Rect, velocity: Float) {
        val scale = when {
            minScale < view.scaleX -> minScale
            view.scaleX < 1 -> 1F
            else -> view.scaleX
        }
        // Half the extra width added by scaling, since the view grows equally on both sides. With
        // width 200 and scale 1.5: (300 - 200) / 2 = 50.
        val overSize = (view.width * scale - view.width) / 2
        if (startBound < rect.left) {
            cancelAnimations()
            // If the scaled view fits inside the parent, it is centred on endBound / 2 instead of
            // being pinned to the start edge.
            val startValue = if (canCenter())
                (endBound / 2) - view.width / 2f
            else
                (startBound + overSize)
            // The spring starts from the caller's velocity, so a fling hands over without a jump.
            springAnimation.setStartVelocity(velocity)
            springAnimation.animateToFinalPosition(startValue)
        } else if (rect.right < endBound) {
            cancelAnimations()
            val startValue = if (canCenter())
                (endBound / 2) - (view.width / 2f)
            else
                (endBound - view.width) - overSize
            springAnimation.setStartVelocity(velocity)
            springAnimation.animateToFinalPosition(startValue)
        }
    }

    private val hitBounds: Rect
        get() {
            val rect = Rect()
            view.getHitRect(rect)
            // Decrease bounds if minimal scale is reached to don't switch bounds to canCenter view
            // mode. Also decrease bounds if view scale is below 1 to keep edge spring behaviour
            return when {
                minScale < view.scaleX -> {
                    // Shrinks the rect to the size the view would have at minScale. With height
                    // 300, scaleY 1.5 and minScale 1: (300 - 200) / 2 = 50 off each side.
                    val yOffset = ((rect.height() -
                            (minScale / view.scaleY * rect.height())) / 2).toInt()
                    val xOffset = ((rect.width() -
                            (minScale / view.scaleY * rect.width())) / 2).toInt()
                    Rect(rect.left + xOffset, rect.top + yOffset, rect.right - xOffset,
                        rect.bottom - yOffset)
                }
                view.scaleX < 1 -> {
                    // With scale below 1 the hit rect is smaller than the view. At width 200 and
                    // scaleX 0.5, xOffset = (200 - 100) / 2 = 50.
                    val yOffset = (view.height - rect.height()) / 2
                    val xOffset = (view.width - rect.width()) / 2
                    Rect(rect.left + xOffset, rect.top + yOffset, rect.right - xOffset,
                        rect.bottom - yOffset)
                }
                else -> rect
            }
        }

    /**
     * Every running motion is stopped before a new one starts, so they don't compete for the view.
     */
    private fun cancelAnimations() {
        animator.cancel()
        springAnimation.cancel()
        flingAnimation.cancel()
        flingAnimation.addUpdateListener(updateListener)
    }

    /**
     * Fires on each fling frame. Once a bound is crossed, the snap spring takes over with the
     * current velocity.
     */
    private fun onSpringUpdate(velocity: Float) {
        val rect = hitBounds
        if (isOutOfBounds(rect)) {
            snapToEdge(rect, velocity)
        }
    }

    private fun canCenter(): Boolean {
        val scaledSize = view.width * view.scaleX
        // True when the scaled width is no wider than the parent. The cast throws if the parent is
        // missing or not a View.
        return ((view.parent as View).width - scaledSize) / 2 >= 0
    }

    private fun isOutOfBounds(rect: Rect): Boolean {
        // A bound is crossed when the left edge passes right of startBound or the right edge
        // passes left of endBound.
        return startBound < rect.left || rect.right < endBound
    }

    /**
     * value is a pixel delta added to translationX. If a bound is already crossed and overscroll
     * is off, the view snaps back instead of moving.
     */
    override fun setValue(value: Float) {
        val rect = hitBounds
        if (isOutOfBounds(rect) && !allowOverscroll) {
            snapToEdge(rect, 0F)
        } else {
            cancelAnimations()
            animator.target = view
            animator.setFloatValues(view.translationX + value)
            animator.start()
        }
    }

    companion object {
        private val animator =
            ObjectAnimator().apply {
                setProperty(View.TRANSLATION_X)
                interpolator = null
                // Zero duration makes each start() jump straight to the target translation.
                duration = 0
            }
        private val scaleProperty = XPropertyAccessor()
        private val springForce = SpringForce().apply {
            setStiffness(SpringForce.STIFFNESS_VERY_LOW)
            // NO_BOUNCY cause snapping smoothly from any initial velocity to edge
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
        }
    }
}
