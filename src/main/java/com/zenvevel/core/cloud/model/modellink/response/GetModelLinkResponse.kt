/*
 * Top-level model-link response; callers reach the URLs through data, then attributes, then urls.
 */
package com.zenvevel.core.cloud.model.modellink.response

import androidx.annotation.Keep

@Keep
data class GetModelLinkResponse(val data: GetModelLinkData)
