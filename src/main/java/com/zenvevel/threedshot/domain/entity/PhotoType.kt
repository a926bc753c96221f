/*
 * Distinguishes the two kinds of photo, profile and cover.
 */
package com.zenvevel.threedshot.domain.entity

import androidx.annotation.Keep

@Keep
enum class PhotoType {
    Profile,
    Cover
}
