package com.zenvevel.common.cloud.response

import com.zenvevel.annotations.b

/**
 * Every field is nullable, so any of them may be missing.
 */
data class ArPlayerSettings(
    @field:b("autorotation") val autorotation : Boolean?,
    @field:b("autorotationTime") val autorotationTime: Float?,
    @field:b("rotatemode") val rotatemode: String?,
    @field:b("startViewFrame") val startViewFrame: Int?
)
