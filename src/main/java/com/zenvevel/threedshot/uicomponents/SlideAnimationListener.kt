/*
 * Acts as a one-shot layout listener that starts a looping horizontal slide of the view once it
 * has a size. The slide runs from one view-width left of its own position to a point offset by the
 * grandparent's right edge plus its width. Each pass lasts 1000 ms after a 1000 ms start offset.
 */
package com.zenvevel.threedshot.uicomponents

import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

internal class SlideAnimationListener(
    private val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.apply {
            // Unregistering first means later layout passes don't start the animation again.
            viewTreeObserver.removeOnGlobalLayoutListener(this@SlideAnimationListener)
            val startX = -width.toFloat()
            // The cast needs the grandparent to be a View.
            val parentRight = ((parent.parent as View).right.toFloat() + width)
            val animation =
                TranslateAnimation(startX, parentRight, 0f, 0f)
            animation.repeatCount = Animation.INFINITE
            animation.duration = 1000
            animation.startOffset = 1000
            startAnimation(animation)
        }
    }
}
