/*
 * Gson model for AR player settings; every field is nullable, so a key missing from the JSON reads
 * as null.
 */
package com.zenvevel.common.cloud.response

import com.google.gson.annotations.SerializedName

data class ArPlayerSettings(
    @field:SerializedName("autorotation") val autorotation : Boolean?,
    @field:SerializedName("autorotationTime") val autorotationTime: Float?,
    @field:SerializedName("rotatemode") val rotatemode: String?,
    @field:SerializedName("startViewFrame") val startViewFrame: Int?
)
