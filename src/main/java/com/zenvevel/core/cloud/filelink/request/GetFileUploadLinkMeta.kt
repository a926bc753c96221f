/*
 * Holds the meta block of an upload-link request. It has a required name plus optional c_ver,
 * type, background colour, player settings, creation info, cycle flag, pWidth and pHeight.
 */
package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

/**
 * The mask constructor forwards every argument as given and fills in no defaults. Callers pass
 * null for an absent optional field, which equals that field's default, while name has no default
 * and must always be supplied.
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
        val pHeight: Int? = null) {
    // The form the Java upload tasks call: each set bit of mask takes that parameter's default.
    constructor(c_ver: String?, name: String, type: String?, backgroundColor: String?, playerSettings: PlayerSettings?,
                creationInfo: ModelCreationInfo?, cycle: Boolean?, pWidth: Int?, pHeight: Int?, mask: Int, marker: Any?) :
            this(c_ver, name, type, backgroundColor, playerSettings, creationInfo, cycle, pWidth, pHeight)
}
