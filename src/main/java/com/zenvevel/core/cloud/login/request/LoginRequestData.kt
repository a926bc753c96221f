/*
 * Login payload joining credential attributes with an id and type string.
 */
package com.zenvevel.core.cloud.login.request

import androidx.annotation.Keep

@Keep
data class LoginRequestData(
    val attributes: LoginRequestAttributes,
    val id: String,
    val type: String
)
