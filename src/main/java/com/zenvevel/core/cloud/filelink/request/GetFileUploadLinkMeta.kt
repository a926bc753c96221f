package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

/**
 * Only name is required, and every other field is nullable with a null default.
 */
@Keep
internal data class GetFileUploadLinkMeta(
        val c_ver: String? = null,
        val name: String,
        val type: String? = null,
        val backgroundColor: String? = null,
        val playerSettings: PlayerSettings? = null,
        val creationInfo: ModelCreationInfo? = null,
        val cycle: Boolean? = null,
        val pWidth: Int? = null,
        val pHeight: Int? = null)
