/*
 * Holds the name, optional alias, background color and player settings for an edit.
 */
package com.zenvevel.core.cloud.model.edit.request

import androidx.annotation.Keep

@Keep
data class EditModelMeta(
    val name: String,
    val alias: String?,
    val backgroundColor: String,
    val playerSettings: EditModelPlayerSettings
)
