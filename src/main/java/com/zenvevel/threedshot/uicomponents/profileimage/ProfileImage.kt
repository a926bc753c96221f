package com.zenvevel.threedshot.uicomponents.profileimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.zenvevel.download.DownloadTask
import com.zenvevel.download.ImageCacheManager
import com.zenvevel.extensions.decodeBitmapWithExif
import com.zenvevel.extensions.isUsable
import com.zenvevel.threedshot.R
import java.io.File

/**
 * Round account avatar. It shows the user icon until an image is loaded from a URL (through the
 * shared [ImageCacheManager], into the given cache path) or set as a local preview bitmap.
 */
class ProfileImage(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    @Volatile private var currentBitmap: Bitmap? = null
    @Volatile private var loadRequest: DownloadTask? = null
    private var errorCallback: ((Throwable) -> Unit)? = null
    private val imageView = AppCompatImageView(context)

    /** The bitmap shown, or null while the user icon is shown. */
    val bitmap: Bitmap?
        get() = currentBitmap

    init {
        if (ImageCacheManager.getInstance() == null) {
            ImageCacheManager.setInstance(ImageCacheManager())
        }
        imageView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(imageView)
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
        resetImage()
    }

    /** Loads the image at [url] into [customPath]; a blank url shows the user icon. */
    fun loadImage(url: String?, customPath: String) {
        loadRequest?.cancel()
        loadRequest = null
        if (url.isNullOrBlank()) {
            resetImage()
            return
        }
        val loader = ImageCacheManager.getInstance() as ImageCacheManager
        val task = loader.createTask(customPath)
        task.setUrl(url)
        task.onSuccess { file: File ->
            if (loadRequest !== task) return@onSuccess
            val decoded = file.decodeBitmapWithExif()
            post {
                if (loadRequest === task) {
                    loadRequest = null
                    showBitmap(decoded)
                }
            }
        }
        task.onError { errorCallback?.invoke(it) }
        loadRequest = task
        loader.execute(task)
    }

    /** Shows a local bitmap, e.g. a freshly cropped avatar that is not uploaded yet. */
    fun setPreviewBitmap(bitmap: Bitmap) {
        loadRequest?.cancel()
        loadRequest = null
        showBitmap(bitmap)
    }

    /** Drops the current image and shows the user icon. */
    fun resetImage() {
        loadRequest?.cancel()
        loadRequest = null
        currentBitmap = null
        imageView.setImageResource(R.drawable.ic_user_icon)
    }

    fun setErrorCallback(action: (Throwable) -> Unit) {
        errorCallback = action
    }

    private fun showBitmap(bitmap: Bitmap?) {
        if (!bitmap.isUsable()) {
            resetImage()
            return
        }
        currentBitmap = bitmap
        imageView.setImageBitmap(bitmap)
    }
}
