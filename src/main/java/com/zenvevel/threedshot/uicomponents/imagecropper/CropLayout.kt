/*
 * CropLayout stacks a matrix-scaled image view under a crop overlay and lets the user crop the
 * image. A bitmap from setBitmap or setImageUri is first capped in width. updateCrop then scales
 * the bitmap so its shorter side fills a centred square frame and passes that frame to both the
 * overlay and the zoom helper. cropAsync runs CropTask on a new thread, and the result is posted
 * back to the view's thread. Until updateCrop has completed once, cropAsync returns without
 * invoking its callback.
 */
package com.zenvevel.threedshot.uicomponents.imagecropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.zenvevel.extensions.withBackgroundColor
import com.zenvevel.imagezoom.ImageZoomAttacher
import com.zenvevel.threedshot.util.UriBitmapLoader
import kotlin.concurrent.thread
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Class that facilitates image cropping.
 */
class CropLayout(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * The frame and display rect are both in view coordinates, so subtracting the rect origin
     * gives offsets into the rescaled bitmap; for example, a display left of -100 and a frame left
     * of 20 give x = 120.
     */
    private class CropTask(
        private val bitmap: Bitmap,
        private val rect: Rect,
        private val f: RectF,
        private val layout: CropLayout,
        private val callback: (Bitmap?, Throwable?) -> Unit
    ) : () -> Unit {

        override fun invoke() {
            try {
                // scale the shown bitmap to its display size, then cut out the crop frame
                val cropped = Bitmap.createScaledBitmap(bitmap, rect.width(), rect.height(), false)
                Bitmap.createBitmap(
                    cropped, (f.left - rect.left).toInt(), (f.top - rect.top).toInt(),
                    f.width().toInt(), f.height().toInt()
                )
                    .let { b ->
                        layout.post { callback(b, null) }
                    }
            } catch (e: Exception) {
                // Any failure is delivered as the second callback argument, also through post, for
                // example when the frame reaches past the rescaled bitmap.
                layout.post { callback(null, e) }
            }
        }
    }

    private companion object {

        // max image size
        const val MAX_IMAGE_SIZE = 800
    }

    private val imageView = AppCompatImageView(context)
    private val cropHelper: ImageZoomAttacher = ImageZoomAttacher(imageView)

    private val overlay: CropOverlayView
    private var bitmap: Bitmap? = null
    /**
     * This stays null until updateCrop runs with a laid-out view and a bitmap.
     */
    private var cropRect: RectF? = null

    init {
        imageView.scaleType = ImageView.ScaleType.MATRIX
        imageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
        addView(imageView)

        overlay = CropOverlayView(context)
        overlay.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
        addView(overlay)
    }


    private fun updateCrop() {
        val b = bitmap
        // A width of zero means the view has not been laid out yet.
        if (width != 0 && b != null) {
            val w = measuredWidth
            val h = measuredHeight
            val cx = w.toFloat()
            val cy = h.toFloat()
            val padding = 0.95f

            // For a 1000x800 view, size is 760, which gives the frame 120,20 to 880,780.
            val size = min(w * padding, h * padding)

            val left = (cx - size) / 2
            val top = (cy - size) / 2

            val right = (cx + size) / 2
            val bottom = (cy + size) / 2

            val f = RectF(left, top, right, bottom)
            // Scaling by this value makes the bitmap's shorter side equal the frame width; an
            // 800x600 bitmap becomes about 1013x760.
            val scale = f.width() / min(b.width, b.height)

            // The scaled copy replaces the field, so a later updateCrop rescales from this copy.
            bitmap = Bitmap
                .createScaledBitmap(b, (b.width * scale).toInt(), (b.height * scale).toInt(), true)
                .also { bm -> imageView.setImageBitmap(bm) }

            overlay.setCropFrame(f)
            overlay.requestLayout()
            cropRect = f

            cropHelper.setDisplayRect(f)
            cropHelper.refreshScroll()
            return
        }
        // not laid out yet or no bitmap: try again later
        postDelayed({ updateCrop() }, 50L)
    }

    /**
     * Crop selected bitmap
     * @param result success or error callback.
     */
    fun cropAsync(result: (Bitmap?, Throwable?) -> Unit) {
        val cropRect = cropRect ?: return
        // roundOut widens the floating-point display rect to integer bounds.
        val displayRect = cropHelper.displayRect?.let { f -> Rect().also { f.roundOut(it) } } ?: return
        // This cast relies on the drawable being the bitmap set in updateCrop.
        val bitmap = (imageView.drawable as BitmapDrawable).bitmap

        thread(block = CropTask(bitmap, displayRect, cropRect, this, result))
    }

    /**
     * Set bitmap.
     */
    fun setBitmap(bitmap: Bitmap) {
        val for3D = bitmap.let { bm ->
            if (bm.width > MAX_IMAGE_SIZE) {
                // A 1600x1200 input gives a ratio of 0.5 and a result of 800x600, and the input is
                // recycled.
                val ratio = MAX_IMAGE_SIZE.toFloat() / bm.width
                Bitmap.createScaledBitmap(bm, MAX_IMAGE_SIZE, (bm.height * ratio).roundToInt(), true)
                    .also { bm.recycle() }
            } else {
                bm
            }
        }
        this.bitmap = for3D
        updateCrop()
        requestLayout()
    }


    /**
     * Allows to set an image from a URI.
     *
     * @param uri Image URI
     */
    fun setImageUri(uri: Uri) {
        // If the loader returns null, bitmap stays null and updateCrop keeps re-posting itself
        // every 50 ms.
        bitmap = UriBitmapLoader(context).loadBitmap(uri, MAX_IMAGE_SIZE)?.withBackgroundColor(-1)
        updateCrop()
        requestLayout()
    }
}
