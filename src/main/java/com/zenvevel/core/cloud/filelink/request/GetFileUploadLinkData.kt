package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

/**
 * type defaults to "upload", so callers usually pass only attributes.
 */
@Keep
internal data class GetFileUploadLinkData(val type: String = "upload", val attributes: GetFileUploadLinkAttributes) {
    // The form the Java upload tasks call: each set bit of mask takes that parameter's default.
    constructor(type: String?, attributes: GetFileUploadLinkAttributes, mask: Int, marker: Any?) :
            this(if (mask and 1 != 0) "upload" else type!!, attributes)
}
