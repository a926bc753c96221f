package com.zenvevel.core.cloud.analytis.embeds

/**
 * Asks how many of owner's models were shown embedded between from and to.
 */
data class EmbedsRequest(val owner: String, val token: String, val from: String, val to: String)
