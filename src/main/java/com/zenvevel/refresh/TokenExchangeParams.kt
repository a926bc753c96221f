package com.zenvevel.refresh

import com.zenvevel.model.TokenInfo

/**
 * The stored token pair whose refresh token is exchanged for a new pair.
 */
data class TokenExchangeParams(val tokens: TokenInfo)
