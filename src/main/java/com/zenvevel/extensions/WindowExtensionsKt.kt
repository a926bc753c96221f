/*
 * Reads window sizes through WindowMetrics on API 30 and later and through DisplayMetrics before
 * that, returning -1 for a null input, and caches the status bar height after the first lookup.
 */
@file:JvmName("WindowExtensionsKt")

package com.zenvevel.extensions

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

internal fun getScreenWidth(wm: WindowManager?): Int{
    wm?: return -1
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = wm.currentWindowMetrics
        val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        // Width subtracts the left and right system-bar insets even when the bars are hidden,
        // while the height function keeps the full bounds.
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getMetrics(metrics)
        metrics.widthPixels
    }
}

internal fun getScreenHeight(context: Context?): Int {
    context?: return -1
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = wm.currentWindowMetrics
        windowMetrics.bounds.height()
    } else {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getMetrics(metrics)
        metrics.heightPixels
    }
}

/**
 * Set by the first getStatusBarHeight call and reused for every later one, including a 0 from a
 * null context or a missing dimen.
 */
private var cachedStatusBarHeight: Int? = null

internal fun getStatusBarHeight(context: Context?): Int {
    cachedStatusBarHeight?.let { return it }
    val rs = context?.resources
    // Looks up the framework dimen by name; an id of 0 means it was not found and gives a height
    // of 0.
    val id = context?.resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
    val result = if (id > 0) rs?.getDimensionPixelSize(id) ?: 0 else 0
    cachedStatusBarHeight = result
    return result
}
