package com.zenvevel.threedshot.domain.entity

import java.io.Serializable

/**
 * Settings of the review's background eraser: the sampled colour's [brightness] and [contrast]
 * (its HSV value and saturation), the brightness window [minBrightness]..[maxBrightness] that is
 * erased, and the [intensity] chosen on the slider.
 */
data class BackgroundEraserFilterParams(
        val brightness: Float,
        val contrast: Float,
        val minBrightness: Float,
        val maxBrightness: Float,
        val intensity: Float
) : Serializable
