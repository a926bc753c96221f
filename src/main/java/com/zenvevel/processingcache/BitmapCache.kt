package com.zenvevel.processingcache

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Preview bitmaps of the sessions SessionTracker saved: the first frame, decoded once and kept.
 */
class BitmapCache {
    private val bitmaps = HashMap<String, Bitmap>()

    fun getBitmap(sessionId: String): Bitmap? = bitmaps[sessionId]
        ?: SessionTracker.sessionFiles(sessionId).firstOrNull()
            ?.let { BitmapFactory.decodeFile(it.path) }
            ?.also { bitmaps[sessionId] = it }
}
