/*
 * Gson model holding the optional application string of creationInfo JSON.
 */
package com.zenvevel.common.cloud.response

import com.google.gson.annotations.SerializedName

data class CreationInfo(
    @field:SerializedName("application") val application : String?
)
