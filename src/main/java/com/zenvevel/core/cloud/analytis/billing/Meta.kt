/*
 * Holds id, page, pages and cursor, all kept as strings rather than numbers.
 */
package com.zenvevel.core.cloud.analytis.billing

import androidx.annotation.Keep

@Keep
internal data class Meta(
        val id: String,
        val page: String,
        val pages: String,
        val cursor: String
)
