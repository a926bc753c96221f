package com.zenvevel.core.cloud.analytis.views

/**
 * Asks how many times owner's models were viewed between from and to.
 */
data class ViewsRequest(val owner: String, val token: String, val from: String, val to: String)
