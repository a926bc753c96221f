/*
 * Holds role names as a list of strings under key roles.
 */
package com.zenvevel.common.cloud.response

import com.zenvevel.annotations.FieldAlias

data class UserAttrs (
    @FieldAlias("roles")
    val roles: List<String>
)
