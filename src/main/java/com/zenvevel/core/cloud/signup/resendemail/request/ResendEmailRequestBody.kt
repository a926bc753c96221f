/*
 * Request body that wraps one ResendEmailData in a single data property.
 */
package com.zenvevel.core.cloud.signup.resendemail.request

import androidx.annotation.Keep

@Keep
data class ResendEmailRequestBody (val data: ResendEmailData) {
  companion object
}
