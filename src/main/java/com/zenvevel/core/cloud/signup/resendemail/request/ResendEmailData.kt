/*
 * Immutable pair of type and id strings that @Keep protects from code shrinking.
 */
package com.zenvevel.core.cloud.signup.resendemail.request

import androidx.annotation.Keep

@Keep
data class ResendEmailData (val type: String, val id: String)
