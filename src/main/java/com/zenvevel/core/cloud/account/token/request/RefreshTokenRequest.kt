/*
 * Request body pairing a type, which defaults to "token", with refresh-token attributes.
 */
package com.zenvevel.core.cloud.account.token.request

import androidx.annotation.Keep

@Keep
internal data class RefreshTokenRequest(
        val type: String = "token",
        val attributes: RefreshTokenAttributes
)
