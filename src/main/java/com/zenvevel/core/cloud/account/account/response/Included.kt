/*
 * One included item: a type string with its level and alias attributes.
 */
package com.zenvevel.core.cloud.account.account.response

import androidx.annotation.Keep

@Keep
data class Included(val type: String?, val attributes: IncludedAttributes?)
