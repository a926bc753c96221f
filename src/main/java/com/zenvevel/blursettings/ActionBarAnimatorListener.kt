/*
 * Moves the given bar vertically by copying each animated float value into its y position.
 */
package com.zenvevel.blursettings

import android.animation.ValueAnimator

class ActionBarAnimatorListener(val bar: ActionBarView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val y = animation.animatedValue as Float
        bar.y = y
    }
}
