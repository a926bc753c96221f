/*
 * Holds the view count nested inside a views-count record's attributes.
 */
package com.zenvevel.core.cloud.analytis.views

import androidx.annotation.Keep

@Keep
data class GetViewsCountResponseAttrs(val count: Long)
