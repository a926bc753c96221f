/*
 * Wraps the single token string that a refresh-token request carries.
 */
package com.zenvevel.core.cloud.account.token.request

import androidx.annotation.Keep

@Keep
internal data class RefreshTokenAttributes(
        val token: String
)
