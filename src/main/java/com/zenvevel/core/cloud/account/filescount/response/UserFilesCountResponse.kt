/*
 * Holds two Long counts, total and public, read from a response.
 */
package com.zenvevel.core.cloud.account.filescount.response

import androidx.annotation.Keep

@Keep
internal data class UserFilesCountResponse(
        val total: Long,
        val public: Long
)
