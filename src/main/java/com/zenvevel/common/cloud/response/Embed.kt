/*
 * Wraps a single code string under the FieldAlias key code.
 */
package com.zenvevel.common.cloud.response

import com.zenvevel.annotations.FieldAlias

data class Embed (
    @FieldAlias("code")
    val code: String
)
