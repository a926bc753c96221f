/*
 * Wraps the URL-holding attributes object as the data element of a model-link response.
 */
package com.zenvevel.core.cloud.model.modellink.response

import androidx.annotation.Keep

@Keep
data class GetModelLinkData(val attributes: GetModelLinkAttributes)
