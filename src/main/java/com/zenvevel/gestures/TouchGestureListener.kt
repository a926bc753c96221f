package com.zenvevel.gestures

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Reports a touch going down to [onTouchDown], a fling to [onFling] with its horizontal velocity
 * (px/s) and each horizontal scroll step to [onScroll] with its distance.
 */
class TouchGestureListener(
    private val onTouchDown: () -> Unit,
    private val onFling: (Float) -> Unit,
    private val onScroll: (Float) -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        onTouchDown()
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        onFling(velocityX)
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        onScroll(distanceX)
        return true
    }
}
