@file:JvmName("DpToPx")

package com.zenvevel.extensions

import android.content.Context

/** The two-argument form of Int.dpToPx that the capture views call. */
internal fun dpToPx(value: Int, context: Context?): Int = value.dpToPx(context)
