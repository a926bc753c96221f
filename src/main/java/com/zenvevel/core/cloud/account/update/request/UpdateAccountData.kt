/*
 * Carries an account update: type defaults to "user", attributes reuse the account response shape,
 * and remove may be null.
 */
package com.zenvevel.core.cloud.account.update.request

import androidx.annotation.Keep
import com.zenvevel.core.cloud.account.account.response.AccountAttributes

@Keep
internal data class UpdateAccountData(
        val type: String = "user",
        val attributes: AccountAttributes,
        val remove: List<String>?
)
