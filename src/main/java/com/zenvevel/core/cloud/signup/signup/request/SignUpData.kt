/*
 * Immutable record that holds a type, an id and one SignUpAttributes instance.
 */
package com.zenvevel.core.cloud.signup.signup.request

import androidx.annotation.Keep

@Keep
data class SignUpData (val type: String, val id: String, val attributes: SignUpAttributes)
