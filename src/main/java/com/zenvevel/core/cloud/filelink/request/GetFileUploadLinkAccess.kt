/*
 * Carries the flag that sets whether an uploaded file is public.
 */
package com.zenvevel.core.cloud.filelink.request

import androidx.annotation.Keep

@Keep
data class GetFileUploadLinkAccess(val setPublic: Boolean)
