/*
 * Login credentials; isStatelessAuth stays true unless a caller passes false.
 */
package com.zenvevel.core.cloud.login.request

import androidx.annotation.Keep

@Keep
data class LoginRequestAttributes(
    val password: String,
    val isStatelessAuth: Boolean = true
)
