/*
 * One billing list item, pairing a type string with its Attributes.
 */
package com.zenvevel.core.cloud.analytis.billing

import androidx.annotation.Keep

@Keep
internal data class Data(
        val type: String,
        val attributes: Attributes
)
