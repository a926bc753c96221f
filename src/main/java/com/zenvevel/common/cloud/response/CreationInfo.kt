package com.zenvevel.common.cloud.response

import com.zenvevel.annotations.b

/**
 * application may be null, and Attributes holds this object as nullable too.
 */
data class CreationInfo(
    @field:b("application") val application : String?
)
