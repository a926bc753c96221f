/*
 * Immutable pair of an MD5 hash string and a location string.
 */
package com.zenvevel.core.cloud.filelink.response

import androidx.annotation.Keep

@Keep
data class FileAttribute(
    val md5Hash: String,
    val location: String
)
