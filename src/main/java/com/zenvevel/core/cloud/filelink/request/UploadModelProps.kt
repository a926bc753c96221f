package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

/**
 * Both fields have defaults, so UploadModelProps() needs no arguments; zoomRatio stays null unless
 * set.
 */
@Keep
internal data class UploadModelProps(val type: String = "object", val zoomRatio: Float? = null) {
    // The form the Java upload tasks call: each set bit of mask takes that parameter's default.
    constructor(type: String?, zoomRatio: Float?, mask: Int, marker: Any?) :
            this(if (mask and 1 != 0) "object" else type!!, zoomRatio)
}
