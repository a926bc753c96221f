/*
 * Puts UpdateAccountData under a single data field to form the update request.
 */
package com.zenvevel.core.cloud.account.update.request

import androidx.annotation.Keep

@Keep
internal data class UpdateAccountRequest(val data: UpdateAccountData)
