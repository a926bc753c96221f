package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

@Keep
internal data class PlayerSettings(
    val startViewFrame: Int,
    val rotatemode: String,
    val ttc: Float,
    val autorotatetime: Float,
    val reverse: Boolean = false
) {
    // The form the Java upload tasks call: each set bit of mask takes that parameter's default.
    constructor(startViewFrame: Int, rotatemode: String, ttc: Float, autorotatetime: Float, reverse: Boolean, mask: Int, marker: Any?) :
            this(startViewFrame, rotatemode, ttc, autorotatetime, mask and 16 == 0 && reverse)
}
