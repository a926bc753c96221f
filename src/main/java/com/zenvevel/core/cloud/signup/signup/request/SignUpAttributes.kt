/*
 * Holds the sign-up attribute values; only name may be null, and regSource defaults to a fixed
 * string.
 */
package com.zenvevel.core.cloud.signup.signup.request

import androidx.annotation.Keep

@Keep
data class SignUpAttributes @JvmOverloads constructor(
  val name: String?,
  val password: String,
  val passwordRepeat: String,
  val alias: String,
  val birthday: String,
  val terms: Boolean,
  val optin: Boolean,
  val i18nLocale: String,
  val advCampaign: String,
  val regSource: String = "3DShotAndroid"
)
