/*
 * Generic holder placing a payload under a field named attributes; @Keep stops code shrinking from
 * removing it.
 */
package com.zenvevel.core.cloud

import androidx.annotation.Keep

@Keep
data class BaseAttributes<T>(val attributes: T)
