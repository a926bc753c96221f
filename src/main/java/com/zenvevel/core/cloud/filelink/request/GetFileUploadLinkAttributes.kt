package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

/**
 * Nullable options default to null and resumable defaults to true. Meta, access and files are
 * required.
 */
@Keep
internal data class GetFileUploadLinkAttributes(
        val uploadType: String? = null,
        val unlisted: Boolean? = null,
        val resumable: Boolean = true,
        val meta: GetFileUploadLinkMeta,
        val access: GetFileUploadLinkAccess,
        val files: List<GetFileUploadLinkFileData>,
        val postAction: PostAction? = null,
        val directOnly: Boolean? = null)
