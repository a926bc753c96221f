/*
 * Holds a list of Data items under the FieldAlias key data.
 */
package com.zenvevel.common.cloud.response

import com.zenvevel.annotations.FieldAlias

data class ModelInfoListResponseBody (
    @FieldAlias("data")
    val data: List<Data>
)
