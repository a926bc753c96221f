/*
 * Login body nesting LoginRequestData under one data field.
 */
package com.zenvevel.core.cloud.login.request

import androidx.annotation.Keep

@Keep
data class LogInRequestBody(val data: LoginRequestData) {
    /**
     * Empty companion lets extensions be declared on LogInRequestBody.Companion.
     */
    companion object
}
