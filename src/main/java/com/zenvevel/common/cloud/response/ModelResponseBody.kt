/*
 * Holds a single Data item under key data, unlike the list response.
 */
package com.zenvevel.common.cloud.response

import com.zenvevel.annotations.FieldAlias

data class ModelResponseBody (
    @FieldAlias("data")
    val data: Data
)
