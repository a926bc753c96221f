package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

@Keep
internal data class PlayerSettings(
    val startViewFrame: Int,
    val rotatemode: String,
    val ttc: Float,
    val autorotatetime: Float,
    val reverse: Boolean = false
)
