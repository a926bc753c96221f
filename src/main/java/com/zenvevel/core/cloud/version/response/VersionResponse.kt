/*
 * Response body with two integer fields, kept from shrinking by @Keep.
 */
package com.zenvevel.core.cloud.version.response

import androidx.annotation.Keep

@Keep
class VersionResponse(
        val optional: Int,
        val necessary: Int
)
