package com.zenvevel.smoothing

import java.util.ArrayDeque

/**
 * Moving average over the last windowSize submitted values: each submit hands the mean of the
 * values kept so far (at most windowSize of them) to onValue, so sensor jitter is evened out.
 */
class Smoother(private val windowSize: Int, private val onValue: (Float) -> Any?) {
    private val window = ArrayDeque<Float>(windowSize)
    private var sum = 0F

    fun submit(value: Float) {
        window.addLast(value)
        sum += value
        if (window.size > windowSize) {
            sum -= window.removeFirst()
        }
        onValue(sum / window.size)
    }
}
