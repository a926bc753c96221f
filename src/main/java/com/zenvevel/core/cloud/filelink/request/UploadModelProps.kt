package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

/**
 * Both fields have defaults, so UploadModelProps() needs no arguments; zoomRatio stays null unless
 * set.
 */
@Keep
internal data class UploadModelProps(val type: String = "object", val zoomRatio: Float? = null)
