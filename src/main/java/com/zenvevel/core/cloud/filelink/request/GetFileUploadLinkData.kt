package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

/**
 * type defaults to "upload", so callers usually pass only attributes.
 */
@Keep
internal data class GetFileUploadLinkData(val type: String = "upload", val attributes: GetFileUploadLinkAttributes)
