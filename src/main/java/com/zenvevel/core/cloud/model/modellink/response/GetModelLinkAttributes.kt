/*
 * Holds the list of URL strings carried inside a model-link response.
 */
package com.zenvevel.core.cloud.model.modellink.response

import androidx.annotation.Keep

@Keep
data class GetModelLinkAttributes(val urls: List<String>)
