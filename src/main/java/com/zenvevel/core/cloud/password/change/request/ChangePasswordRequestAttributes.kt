/*
 * Carries the current password, the new password and its repetition, all as plain strings.
 */
package com.zenvevel.core.cloud.password.change.request

import androidx.annotation.Keep

@Keep
data class ChangePasswordRequestAttributes(
        val currentPassword: String,
        val password: String,
        val passwordRepeat: String
)
