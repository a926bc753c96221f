/*
 * Pairs the password attributes with a type string, which is "user" whenever the caller omits it.
 */
package com.zenvevel.core.cloud.password.change.request

import androidx.annotation.Keep

@Keep
data class ChangePasswordRequestData(val type: String = "user",
                                     val attributes: ChangePasswordRequestAttributes)
