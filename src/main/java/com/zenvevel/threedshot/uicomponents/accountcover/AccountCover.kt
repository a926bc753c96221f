/*
 * Shows one cover image that fills the view's width at a fixed height ratio, loaded from a URL
 * through the shared ImageCacheManager. loadImage cancels any earlier task and stores the new one
 * in loadRequest. The task's success handler decodes the file and posts the bitmap to the UI
 * thread, where applyBitmap drops and recycles the previous bitmap and fires the ready callback.
 * Only the task still held in loadRequest may apply its result, so a late completion from a
 * replaced request is dropped. Errors go straight to the error callback and leave the view
 * untouched.
 */
package com.zenvevel.threedshot.uicomponents.accountcover

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.zenvevel.download.DownloadTask
import com.zenvevel.download.ImageCache
import com.zenvevel.download.ImageCacheManager
import com.zenvevel.extensions.decodeBitmapWithExif
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.isUsable
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.util.scaleBitmapToFill
import java.io.File
import kotlin.math.roundToInt

class AccountCover(context: Context,
                   attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    /**
     * Volatile because these are read from the load task's callbacks as well as from code posted
     * to the UI thread.
     */
    @Volatile private var currentBitmap: Bitmap? = null
    @Volatile private var loadRequest: DownloadTask? = null
    private var readyCallback: (() -> Unit)? = null
    private var errorCallback: ((Throwable) -> Unit)? = null
    private val imageView = AppCompatImageView(context)
    private val imageLoader: ImageCache

    val bitmap: Bitmap?
        get() = currentBitmap

    init {
        // Creates the cache singleton on first use, so later covers reuse the same instance.
        if (ImageCacheManager.getInstance() == null) {
            ImageCacheManager.setInstance(ImageCacheManager())
        }
        imageLoader = requireNotNull(ImageCacheManager.getInstance())
        addView(imageView)
        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.AccountCover,
                DEFAULT_FLAG, DEFAULT_FLAG)
        // Attribute 0, when true, overlays a camera icon pinned to the bottom-end corner with 24dp
        // margins.
        if (typedArray.hasValue(0) &&
                typedArray.getBoolean(0, false)
        ) {
            val imgView = AppCompatImageView(context)
            imgView.setImageResource(R.drawable.ic_camera_profile)
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.BOTTOM or Gravity.END
            layoutParams.bottomMargin = 24.dpToPx(context)
            layoutParams.marginEnd = 24.dpToPx(context)
            imgView.layoutParams = layoutParams
            addView(imgView)
        }
        typedArray.recycle()
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun setFile(file: File, task: DownloadTask) {
        // A request replaced by a later loadImage shows nothing.
        if (loadRequest !== task) return
        val bitmap = file.decodeBitmapWithExif()
        post {
            // Checked again on the UI thread because another loadImage may replace the request
            // between decoding and this posted block running; clearing loadRequest marks the
            // request as finished.
            if (loadRequest === task) {
                loadRequest = null
                applyBitmap(bitmap)
            }
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun clearImageView() {
        imageView.setImageBitmap(null)
        // The old bitmap is recycled once the view lets go of it, so a bitmap obtained from the
        // bitmap property must not be used after it is replaced or cleared.
        currentBitmap?.recycle()
        currentBitmap = null
    }

    @Suppress("NOTHING_TO_INLINE")
    fun replaceBitmap(bitmap: Bitmap) {
        imageView.setImageBitmap(null)
        currentBitmap?.recycle()
        // Scaled to the view's current width and height; the image view only receives it if
        // isUsable accepts the result.
        currentBitmap = bitmap.scaleBitmapToFill(width, height, null)
        if (currentBitmap.isUsable()) {
            imageView.setImageBitmap(currentBitmap)
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun applyBitmap(bitmap: Bitmap?) {
        imageView.setImageBitmap(null)
        currentBitmap?.recycle()
        currentBitmap = bitmap?.scaleBitmapToFill(width, height, null)
        if (currentBitmap.isUsable()) {
            imageView.setImageBitmap(currentBitmap)
            // The ready callback fires only when a usable bitmap is shown, so a failed decode
            // never triggers it.
            readyCallback?.invoke()
        }
    }

    fun loadImage(url: String, customPath: String) {
        // Cancelling the old task and then replacing loadRequest makes setFile ignore any result
        // the old task still delivers.
        loadRequest?.cancel()
        val loader = imageLoader as ImageCacheManager
        val t = loader.createTask(customPath)
        t.setUrl(url)
        t.onSuccess { setFile(it, t) }
        // Invoked directly from the task callback without posting; AccountHeader moves its own
        // handling to the UI thread.
        t.onError { errorCallback?.invoke(it) }
        loadRequest = t
        loader.execute(t)
    }

    fun setReadyCallback(action: () -> Unit) {
        this.readyCallback = action
    }

    fun clear() {
        // Posted so the view update and the recycle run on the UI thread, after work already
        // queued there.
        post { clearImageView() }
    }

    fun setErrorCallback(action: (Throwable) -> Unit) {
        this.errorCallback = action
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // Height is always width × 0.5625 after the parent's measurement, e.g. a 1080px wide cover
        // is measured 608px tall (607.5 rounded).
        val MAGIC_COVER_RATIO = 0.5625f
        setMeasuredDimension(width, (width * MAGIC_COVER_RATIO).roundToInt())
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
