/*
 * Holds the upload-link request body, nesting its single payload under data.
 */
package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

@Keep
internal data class GetFileUploadLinkRequest(
    val data: GetFileUploadLinkData
)
