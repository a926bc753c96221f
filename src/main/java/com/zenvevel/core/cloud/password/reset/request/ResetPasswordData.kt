/*
 * Immutable pair of type and id strings that @Keep protects from code shrinking.
 */
package com.zenvevel.core.cloud.password.reset.request

import androidx.annotation.Keep

@Keep
data class ResetPasswordData (
  val type: String,
  val id: String
)
