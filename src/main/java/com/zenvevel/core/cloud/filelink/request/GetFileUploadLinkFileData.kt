/*
 * Describes one file in an upload-link request by MD5 hash, content type, kind and length.
 */
package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

@Keep
data class GetFileUploadLinkFileData(
        val md5Hash: String,
        val contentType: String,
        val type: String,
        val contentLength: Int)
