/*
 * Top-level password-change request body, holding exactly one ChangePasswordRequestData under
 * data.
 */
package com.zenvevel.core.cloud.password.change.request

import androidx.annotation.Keep

@Keep
data class ChangePasswordRequest(val data: ChangePasswordRequestData)
