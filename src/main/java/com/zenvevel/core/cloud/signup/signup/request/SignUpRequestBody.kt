/*
 * Request body that wraps one SignUpData in a single data property.
 */
package com.zenvevel.core.cloud.signup.signup.request

import androidx.annotation.Keep

@Keep
data class SignUpRequestBody (val data: SignUpData) {
  /**
   * Empty companion that companion extension functions can use as their receiver.
   */
  companion object
}
