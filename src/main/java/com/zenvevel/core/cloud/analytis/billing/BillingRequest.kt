package com.zenvevel.core.cloud.analytis.billing

/**
 * Asks for the billing cycles of owner (an alias) with the account's token.
 */
data class BillingRequest(val owner: String, val token: String)
