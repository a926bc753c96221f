/*
 * Top-level account response: the account, its meta tokens and included items.
 */
package com.zenvevel.core.cloud.account.account.response

import androidx.annotation.Keep

@Keep
data class AccountInfo(val data: AccountData?, val meta: Meta?, val included: List<Included>?)
