/*
 * Holds an account's profile fields, such as names, images, roles and plan; every field is
 * nullable.
 */
package com.zenvevel.core.cloud.account.account.response

import androidx.annotation.Keep

@Keep
data class AccountAttributes(
    val plan: String?,
    val alias: String?,
    val profileLogo: String?,
    val profileCover: String?,
    val nfp: Boolean?,
    val roles: List<String>?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val birthday: String?,
    val website: String?,
    val shortDescription: String?
)
