/*
 * Holds the embed count returned by an analytics count request.
 */
package com.zenvevel.core.cloud.analytis.embeds

import androidx.annotation.Keep

@Keep
data class GetEmbedsCountResponse(val count: Long)
