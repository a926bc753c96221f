/*
 * Pairs the directOnly flag with the nested metadata of an edit request.
 */
package com.zenvevel.core.cloud.model.edit.request

import androidx.annotation.Keep

@Keep
data class EditModelAttributes(
    val directOnly: Boolean,
    val meta: EditModelMeta
)
