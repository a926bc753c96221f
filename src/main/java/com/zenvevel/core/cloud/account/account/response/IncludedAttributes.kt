/*
 * Attributes of an included item: a nullable level and alias.
 */
package com.zenvevel.core.cloud.account.account.response

import androidx.annotation.Keep

@Keep
data class IncludedAttributes(val level: Int?, val alias: String?)
