/*
 * Pairs an account's id with its attributes; both may be null.
 */
package com.zenvevel.core.cloud.account.account.response

import androidx.annotation.Keep

@Keep
data class AccountData(
    val attributes: AccountAttributes?,
    val id: String?
)
