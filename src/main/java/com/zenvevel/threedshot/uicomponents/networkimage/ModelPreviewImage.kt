/*
 * Loads a model preview image from a URL through a shared image cache, then decodes and scales the
 * downloaded file to the view's current size and posts the result to the UI thread. A request id
 * ties each load to the current binding. requestPreview starts a download only when its id equals
 * the one stored by setRequestId, and applyBitmap drops any result whose id no longer matches. A
 * centered progress bar and a retry button take turns on screen, and retry re-runs the last task.
 * The measured height is derived from the width according to the size mode read from XML.
 */
package com.zenvevel.threedshot.uicomponents.networkimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.zenvevel.download.DownloadTask
import com.zenvevel.download.ImageCache
import com.zenvevel.download.ImageCacheManager
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.extensions.setClickAction
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.ScaleMode
import com.zenvevel.threedshot.util.scaleBitmapToFill
import com.zenvevel.threedshot.util.scaleBitmapToFit
import java.io.File

/**
 * Frame that loads a model preview image from the network, showing a progress bar while
 * loading and a retry button that restarts the load.
 */
class ModelPreviewImage(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {

    /**
     * Its setImageBitmap callback reports whether the bitmap was cleared, and that report is
     * posted to an ImagePreviewUpdater.
     */
    internal val bitmapView = BitmapCallbackView(context)

    internal val progressBar = ProgressBar(context)

    internal val retryView: ImageView = AppCompatImageView(context)

    /**
     * Creates the shared ImageCacheManager the first time any instance needs it, so every later
     * instance reuses the same one.
     */
    private val imageLoader: ImageCache = run {
        if (ImageCacheManager.getInstance() == null) {
            ImageCacheManager.setInstance(ImageCacheManager())
        }
        requireNotNull(ImageCacheManager.getInstance())
    }

    private val cachePath: String

    /**
     * Starts at -1, so requestPreview does nothing until setRequestId stores a matching id.
     */
    private var requestId: Int = -1

    /**
     * Parsed with Color.parseColor on every decode, which throws IllegalArgumentException for a
     * string it does not recognise.
     */
    private var backgroundColor: String? = null

    private var sizeMode = ImageSizeMode.LARGE

    /**
     * Kept so that retryLoad can re-execute the task and clear can cancel it.
     */
    private var loadRequest: DownloadTask? = null

    private val fadeIn = AnimationSet(false).apply {
        val animation: Animation = AlphaAnimation(0.0f, 1.0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 500
        }

        addAnimation(animation)
        repeatCount = 1
    }

    /**
     * Volatile so that a write made on one thread is visible to reads on another.
     */
    @Volatile
    private var bitmap: Bitmap? = null

    /**
     * Never reset by clear, so the fade-in plays only for the first bitmap this instance ever
     * shows.
     */
    private var animated: Boolean = false

    private var scaleType = ScaleMode.ASPECT_FILL

    init {
        var sizeMode: ImageSizeMode = ImageSizeMode.LARGE
        val attributes = context.theme.obtainStyledAttributes(
                attr, R.styleable.ModelPreviewImage, 0, 0
        ).apply {
            if (hasValue(R.styleable.ModelPreviewImage_sizeMode)) {
                val value = getInt(R.styleable.ModelPreviewImage_sizeMode, 0)
                // An integer that matches no enum value leaves the LARGE default in place.
                val modeFromTag = ImageSizeMode.values().firstOrNull { it.value == value }

                sizeMode = modeFromTag ?: sizeMode
            }
        }

        this.sizeMode = sizeMode

        cachePath = if (attributes.hasValue(R.styleable.ModelPreviewImage_useTempStorage)) {
            attributes.getBoolean(R.styleable.ModelPreviewImage_useTempStorage, false)
        } else {
            false
        }.nullIfFalse("/imagesCache/temp") ?: "/imagesCache/const"
        // Recycled only after the last read, since cachePath reads from the same TypedArray.
        attributes.recycle()

        bitmapView.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER)
        bitmapView.setCallback {
            this.post(ImagePreviewUpdater(it, this))
        }
        addView(bitmapView)

        // The progress bar and the retry button share these centered 35dp params and overlap, and
        // showRetry and showProgressView keep just one of them visible.
        val layoutParams = LayoutParams(35.dpToPx(context), 35.dpToPx(context), Gravity.CENTER)

        progressBar.layoutParams = layoutParams
        addView(progressBar)

        retryView.setClickAction(this::retryLoad)
        retryView.setImageDrawable(resources.getDrawable(R.drawable.ic_retry, null))
        retryView.layoutParams = layoutParams
        retryView.makeInvisible()

        addView(retryView)
    }

    /**
     * Does nothing beyond showing progress when no task exists, either before the first request or
     * after clear.
     */
    private fun retryLoad() {
        this.showProgressAsync()
        loadRequest?.let {
            (imageLoader as ImageCacheManager).execute(it)
        }
    }

    /**
     * BitmapFactory.decodeFile returns null for an unreadable file, and a null bitmap here posts a
     * null result. The target size is this view's size at decode time, so a view that has not been
     * laid out yet supplies zero.
     */
    internal fun decodeAndScale(file: File, requestId: Int) {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val targetWidth = this.width
        val targetHeight = this.height

        val backgroundColor = backgroundColor?.let { Color.parseColor(it) }

        val scaled = when (scaleType) {
            ScaleMode.ASPECT_FILL ->
                bitmap?.let { it.scaleBitmapToFill(targetWidth, targetHeight, backgroundColor) }
            else ->
                bitmap?.let { scaleBitmapToFit(it, targetWidth, targetHeight, backgroundColor) }
        }
        this.post {
            this.applyBitmap(requestId, scaled)
        }
    }

    internal fun showProgress() {
        this.showProgressAsync()
    }

    /**
     * Example: the view is rebound to id 5 while the download for id 4 is still running. When the
     * old result arrives it is recycled instead of shown.
     */
    private fun applyBitmap(requestId: Int, newBitmap: Bitmap?) {
        // A result for an outdated request is dropped
        if (requestId != this.requestId) {
            newBitmap?.recycle()
        } else {
            this.bitmap = newBitmap
            this.bitmapView.setImageBitmap(this.bitmap)

            if (!animated) {
                this.animated = true
                bitmapView.animation = fadeIn
            }
        }
    }

    internal fun showRetry() {
        this.progressBar.makeInvisible()
        this.retryView.makeVisible()
    }

    private fun showProgressView() {
        this.retryView.makeInvisible()
        this.progressBar.makeVisible()
    }

    /**
     * Posting lets download callbacks call this from any thread, and the switch happens on the UI
     * thread.
     */
    private fun showProgressAsync() {
        this.post(this::showProgressView)
    }

    fun requestPreview(
        requestId: Int,
        owner: String,
        id: String,
        size: Int,
        exactSize: Boolean
    ) {
        val previewSize: Int? = size

        val previewUrl = System.getProperty("threedshot.preview.url", "https://api.preview-service.example/api/")
        // Example with size 300: an exact request ends in "w300-h300-cfill/<id>.jpg" and otherwise
        // in "w300/<id>.jpg". The base URL comes from a system property, with a built-in default.
        val url = when {
            exactSize ->
                "${previewUrl}files/preview/$owner/w$previewSize-h$previewSize-cfill/$id.jpg"
            previewSize != null ->
                "${previewUrl}files/preview/$owner/w$previewSize/$id.jpg"
            else ->
                "${previewUrl}files/preview/$owner/$id.jpg"
        }

        if (requestId == this.requestId) {
            val loader = imageLoader as ImageCacheManager
            val request = loader.createTask(cachePath)

            request.setUrl(url)
            request.onSuccess { decodeAndScale(it, requestId) }
            // On failure the view swaps the progress bar for the retry button, and the stored task
            // stays in place for retryLoad.
            request.onError { post { showRetry() } }

            this.loadRequest = request
            loader.execute(request)
        }
    }

    /**
     * Leaves requestId unchanged, so a later requestPreview with the same id still proceeds.
     */
    fun clear() {
        bitmapView.makeInvisible()
        bitmapView.setImageBitmap(null)
        showProgress()
        loadRequest?.cancel()
        loadRequest = null
        if (bitmap?.isRecycled == false) {
            bitmap?.recycle()
        }
        bitmap = null
    }

    fun setBackgroundColor(color: String?) {
        backgroundColor = color
    }

    fun setScaleType(scaleType: ScaleMode) {
        this.scaleType = scaleType
    }

    fun setRequestId(requestId: Int) {
        this.requestId = requestId
    }

    /**
     * Example: a 500px width in LARGE mode gives 500 × 1.4 = 700px of height, whatever height the
     * parent offered.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        val height = when (sizeMode) {
            ImageSizeMode.SMALL -> width.toDouble()
            ImageSizeMode.MEDIUM -> width * 1.2
            ImageSizeMode.LARGE -> width * 1.4
            ImageSizeMode.XLARGE -> width * 1.6
        }

        this.setMeasuredDimension(width, height.toInt())
    }

    /**
     * The integer values are what the sizeMode XML attribute is matched against.
     */
    enum class ImageSizeMode(val value: Int) {
        SMALL(0),
        MEDIUM(1),
        LARGE(2),
        XLARGE(3)
    }

    companion object {
        const val DEFAULT_ID = 0

        // Reached by ImagePreviewUpdater, which can't see the internal members.
        @JvmStatic
        fun getBitmapView(image: ModelPreviewImage): ImageView = image.bitmapView

        @JvmStatic
        fun getRetryView(image: ModelPreviewImage): ImageView = image.retryView

        @JvmStatic
        fun getProgressBar(image: ModelPreviewImage): ProgressBar = image.progressBar

        @JvmStatic
        fun showProgress(image: ModelPreviewImage) = image.showProgress()
    }

    internal class BitmapCallbackView(context: Context) : AppCompatImageView(context) {

        private var callback: ((Boolean) -> Unit)? = null

        fun setCallback(callback: (Boolean) -> Unit) {
            this.callback = callback
        }

        /**
         * The callback fires before the image actually changes, passing true when the bitmap is
         * being cleared.
         */
        override fun setImageBitmap(bitmap: Bitmap?) {
            this.callback?.invoke(bitmap == null)
            super.setImageBitmap(bitmap)
        }
    }
}
