/*
 * Gives the rotation mode and auto-rotate time passed to the player.
 */
package com.zenvevel.core.cloud.model.edit.request

import androidx.annotation.Keep

@Keep
data class EditModelPlayerSettings(
    val rotatemode: String,
    val autorotatetime: Float
)
