/*
 * Generic holder placing a payload under a field named meta.
 */
package com.zenvevel.core.cloud

import androidx.annotation.Keep

@Keep
data class BaseMeta<T>(val meta: T)
