/*
 * Upload link payload: an id, link strings, and per-file attributes.
 */
package com.zenvevel.core.cloud.filelink.response

import androidx.annotation.Keep

@Keep
data class GetFileUploadLinkResponseData(
    val id: String,
    val links: List<String>,
    val attributes: GetFileUploadLinksResponseAttributes
)
