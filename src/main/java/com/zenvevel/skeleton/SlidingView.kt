/*
 * A view that gets a horizontal slide animation, registering a global layout listener on itself
 * when constructed. prepareAnimation builds a linear 2.5-second TranslateAnimation from the view's
 * width and its grandparent's right edge and keeps it in a private field, which getAnimation reads
 * back.
 */
package com.zenvevel.skeleton

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

class SlidingView(context: Context) : View(context) {

    init {
        viewTreeObserver.addOnGlobalLayoutListener(SkeletonLayoutListener(this))
    }

    private var animation: Animation? = null

    companion object {
        @JvmStatic
        fun getAnimation(view: SlidingView): Animation? {
            return view.animation
        }

        @JvmStatic
        fun prepareAnimation(view: SlidingView) {
            // Needs a laid-out view with a View grandparent. With width 100 and grandparent right
            // 500, the slide runs from -100 to 600.
            val from = -view.width.toFloat()
            val rightBound: Float = (view.parent.parent as View).right.toFloat()
            val to = rightBound + (view.width)
            val anim = TranslateAnimation(from, to, 0f, 0f)
            anim.duration = 2500L
            view.animation = anim
            view.animation?.interpolator = LinearInterpolator()
            view.animation?.setAnimationListener(SkeletonAnimationListener(view))
        }
    }
}
