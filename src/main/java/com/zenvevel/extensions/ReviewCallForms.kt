@file:JvmName("ReviewCallForms")

package com.zenvevel.extensions

import android.content.Context
import android.util.Size

/** The two-argument form of Boolean.nullIfFalse that the review views call. */
internal fun <T> nullIfFalse(condition: Boolean, value: T): T? = condition.nullIfFalse(value)

/** The two-argument form of Int.dpIntToPixels. */
internal fun dpIntToPixels(value: Int, context: Context?): Float = value.dpIntToPixels(context)

/** The two-argument form of Size.fitSizeWithin: a size within [size] with the aspect of [targetSize]. */
internal fun fitSizeWithin(size: Size, targetSize: Size): Size = size.fitSizeWithin(targetSize)

/** The status bar height in pixels, as getStatusBarHeight gives it. */
internal val Context.statusBarHeight: Int
    get() = getStatusBarHeight(this)
