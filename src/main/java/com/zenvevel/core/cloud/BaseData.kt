/*
 * Generic holder placing a payload under a field named data.
 */
package com.zenvevel.core.cloud

import androidx.annotation.Keep

@Keep
data class BaseData<T>(val data: T)
