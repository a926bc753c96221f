/*
 * Holds one views-count record: its id, type and nested attributes.
 */
package com.zenvevel.core.cloud.analytis.views

import androidx.annotation.Keep

@Keep
data class GetViewsCountResponse(val id: String, val type: String, val attributes: GetViewsCountResponseAttrs)
