/*
 * Holds the attributes part of an upload-link request, which combine the meta block, the access
 * setting and the list of files with optional upload flags. resumable is the only flag whose
 * default is true.
 */
package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

/**
 * In the mask constructor, only bit 4 changes a value: it forces resumable to true. So mask 4 with
 * resumable false gives true, while mask 0 keeps false, and every other argument passes through
 * unchanged.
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
        val directOnly: Boolean? = null) {
    // The form the Java upload tasks call: each set bit of mask takes that parameter's default.
    constructor(uploadType: String?, unlisted: Boolean?, resumable: Boolean, meta: GetFileUploadLinkMeta,
                access: GetFileUploadLinkAccess, files: List<GetFileUploadLinkFileData>, postAction: PostAction?,
                directOnly: Boolean?, mask: Int, marker: Any?) :
            this(uploadType, unlisted, mask and 4 != 0 || resumable, meta, access, files, postAction, directOnly)
}
