/*
 * Wrapper nesting the upload link payload under one data field.
 */
package com.zenvevel.core.cloud.filelink.response

import androidx.annotation.Keep

@Keep
data class GetFileUploadLinkResponse(val data: GetFileUploadLinkResponseData)
