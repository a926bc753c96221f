/*
 * Pairs an id with UserAttrs; a plain class, so no generated equals or copy.
 */
package com.zenvevel.common.cloud.response

import com.zenvevel.annotations.FieldAlias

class UserData(
    @FieldAlias("id")
    val id: String,

    @FieldAlias("attributes")
    val attributes: UserAttrs
)
