/*
 * Holds the single public flag sent in an access-change request body.
 */
package com.zenvevel.core.cloud.model.edit.request

import androidx.annotation.Keep

@Keep
data class EditModelAccessAttributes(
    val `public`: Boolean
)
