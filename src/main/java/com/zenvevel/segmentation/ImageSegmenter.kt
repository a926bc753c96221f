package com.zenvevel.segmentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

/**
 * Separates the photographed object from its background in one frame. The app ships no
 * segmentation model, so this works from the frame alone: the background colour is taken as the
 * mean of the frame's border pixels, and every pixel whose colour lies farther than
 * [THRESHOLD] from it is object. The mask has the frame's size; object pixels are opaque white and
 * background pixels transparent black.
 */
class ImageSegmenter(@Suppress("UNUSED_PARAMETER") context: Context) {
    private var released = false

    fun segment(frame: Bitmap): Bitmap? {
        if (released) return null
        val width = frame.width
        val height = frame.height
        if (width == 0 || height == 0) return null
        val pixels = IntArray(width * height)
        frame.getPixels(pixels, 0, width, 0, 0, width, height)

        var red = 0L
        var green = 0L
        var blue = 0L
        var count = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (x == 0 || y == 0 || x == width - 1 || y == height - 1) {
                    val pixel = pixels[y * width + x]
                    red += Color.red(pixel)
                    green += Color.green(pixel)
                    blue += Color.blue(pixel)
                    count++
                }
            }
        }
        val backgroundRed = (red / count).toInt()
        val backgroundGreen = (green / count).toInt()
        val backgroundBlue = (blue / count).toInt()

        val mask = IntArray(width * height)
        for (index in pixels.indices) {
            val pixel = pixels[index]
            val dr = Color.red(pixel) - backgroundRed
            val dg = Color.green(pixel) - backgroundGreen
            val db = Color.blue(pixel) - backgroundBlue
            mask[index] = if (dr * dr + dg * dg + db * db > THRESHOLD * THRESHOLD) Color.WHITE else Color.TRANSPARENT
        }
        return Bitmap.createBitmap(mask, width, height, Bitmap.Config.ARGB_8888)
    }

    fun release() {
        released = true
    }

    private companion object {
        /** Colour distance (0..441) above which a pixel counts as object. */
        const val THRESHOLD = 60
    }
}
