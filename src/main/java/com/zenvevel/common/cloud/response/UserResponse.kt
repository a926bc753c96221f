/*
 * Wraps one UserData under key data; a plain class with no generated equals.
 */
package com.zenvevel.common.cloud.response

import com.zenvevel.annotations.FieldAlias

class UserResponse constructor(
    @FieldAlias("data")
    val data: UserData
)
