/*
 * Carries the jwt and jwtRefresh strings from the response, each nullable.
 */
package com.zenvevel.core.cloud.account.account.response

import androidx.annotation.Keep

@Keep
data class Meta(
    val jwt: String?,
    val jwtRefresh: String?
)
