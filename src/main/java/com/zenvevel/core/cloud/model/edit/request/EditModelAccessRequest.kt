/*
 * Wraps an access change for one item by id, with type defaulting to file.
 */
package com.zenvevel.core.cloud.model.edit.request

import androidx.annotation.Keep

@Keep
data class EditModelAccessRequest(
    val type: String = "file",
    val id: String,
    val attributes: EditModelAccessAttributes
)
