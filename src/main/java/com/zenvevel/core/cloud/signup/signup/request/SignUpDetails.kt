/*
 * Holds name, birthday, three boolean agreement flags, locale and media source as one immutable
 * value.
 */
package com.zenvevel.core.cloud.signup.signup.request

import androidx.annotation.Keep

@Keep
data class SignUpDetails (
  val name: String,
  val birthday: String,
  val isTermsAgreed: Boolean,
  val isNewsletterAgreed: Boolean,
  val isTosAgreed: Boolean,
  val locale: String,
  val mediaSource: String
)
