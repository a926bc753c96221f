/*
 * Attributes of one billing entry: start and end strings plus two flags.
 */
package com.zenvevel.core.cloud.analytis.billing

import androidx.annotation.Keep

@Keep
internal data class Attributes(
        val start: String,
        val end: String,
        val current: Boolean,
        val v: Boolean
)
