/*
 * Request body that wraps one ResetPasswordData in a single data property.
 */
package com.zenvevel.core.cloud.password.reset.request

import androidx.annotation.Keep

@Keep
data class ResetPasswordRequestBody (val data: ResetPasswordData) {
  companion object
}
