/*
 * Wraps the FileAttribute list that an upload link payload carries.
 */
package com.zenvevel.core.cloud.filelink.response

import androidx.annotation.Keep

@Keep
data class GetFileUploadLinksResponseAttributes(val files: List<FileAttribute>)
