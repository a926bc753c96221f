/*
 * Billing-cycles response made of a Meta block and a list of Data entries.
 */
package com.zenvevel.core.cloud.analytis.billing

import androidx.annotation.Keep

@Keep
internal data class GetBillingCyclesResponse(
        val meta: Meta,
        val data: List<Data>
)
