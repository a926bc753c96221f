/*
 * Segments each frame of a compressed image container into masks, which are kept in memory and
 * also saved as PNG files in the cache's segmentation folder. Call init first: it records the
 * frame size from frame 0 and creates the synchronized mask and path lists. runSegmentation then
 * decodes the remaining frames one by one into a single reused bitmap, scales each to 320x320 and
 * segments it. It reports through the callback properties. cancel raises a flag checked before and
 * after each frame, and release frees the stored masks and clears all state.
 */
package com.zenvevel.segmentation

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import com.zenvevel.nativeframework.imaging.CompressedImageContainer
import com.zenvevel.nativeframework.imaging.DecodeOptions
import com.zenvevel.nativeframework.imaging.RawImage
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class ImageContainerSegmentation(private val context: Context) {
    private var masks: MutableList<RawImage>? = null
    private var maskPaths: MutableList<String>? = null
    private var container: CompressedImageContainer? = null
    private var size: Size? = null

    private val decoder = DecodeOptions(5, true)

    private val segmentationDir = "${context.cacheDir.absolutePath}/segmentation/"
    /**
     * Atomic so that a cancel() called from another thread is seen by the running loop.
     */
    private val cancelled = AtomicBoolean(false)

    /**
     * The callbacks default to no-op objects, so they can always be invoked without null checks.
     */
    var onResult: (List<RawImage>, List<String>) -> Unit = IgnoreResultHandler
    var onProgress: (Int) -> Unit = IgnoreProgressHandler
    var onError: (Throwable) -> Unit = IgnoreErrorHandler
    var onCancelled: () -> Unit = EmptyAction

    fun cancel() = cancelled.set(true)

    /**
     * This only touches files on disk; masks already held in memory stay as they are.
     */
    fun resetCacheDir() {
        val dir = File(segmentationDir)
        dir.deleteRecursively()
        dir.mkdirs()
    }

    fun init(container: CompressedImageContainer) {
        this.container = container
        // If frame 0 cannot be decoded, size and the lists stay null, so runSegmentation reports
        // the not-initialized error.
        val image = container.decode(0, decoder) ?: return
        size = Size(image.info.width, image.info.height)
        image.release()
        masks = Collections.synchronizedList(mutableListOf<RawImage>())
        maskPaths = Collections.synchronizedList(mutableListOf<String>())
    }

    fun release() {
        masks?.forEach { it.release() }
        masks = null
        maskPaths = null
        size = null
        container = null
    }

    fun runSegmentation() {
        cancelled.set(false)
        val imageSize = size
        val imageContainer = container

        if (imageSize == null || imageContainer == null || maskPaths == null || masks == null) {
            return onError(Throwable("Required objects are not initialized. Did you call init?"))
        }

        val segmenter = ImageSegmenter(context)

        val bitmap = Bitmap.createBitmap(imageSize.width, imageSize.height, Bitmap.Config.ARGB_8888)

        // Failures run this and empty both lists, so the next run starts again at frame 0.
        // Cancellation skips it and keeps the masks, so the next run resumes.
        val cleanup = {
            bitmap.recycle()
            segmenter.release()
            masks?.forEach { it.release() }
            masks?.clear()
            maskPaths?.clear()
        }

        // Resume after the masks already produced by a previous run
        val startingPosition = masks?.size ?: 0
        val maximumPosition = container?.count ?: 0

        // With 3 of 10 masks already done, this reports 30. With a count of 0, 0/0f is NaN, which
        // converts to 0, and the loop does not run.
        onProgress.invoke((startingPosition / maximumPosition.toFloat() * 100F).toInt())

        for (i in startingPosition until maximumPosition) {
            if (cancelled.get()) {
                bitmap.recycle()
                segmenter.release()

                onCancelled.invoke()
                return
            }

            // The also block runs after onError, so cleanup happens before the return.
            val image = container?.decode(i, decoder) ?: return onError(NullPointerException("Image cannot be null")).also {
                cleanup()
            }
            image.copyToBitmap(bitmap)
            image.release()

            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 320, 320, true)
            // The scaled copy is recycled unless it is the working bitmap itself or the returned
            // mask.
            val mask = segmenter.segment(scaledBitmap).also { if (scaledBitmap !== bitmap && it !== scaledBitmap) scaledBitmap.recycle() } ?: return onError(NullPointerException("Segmentation failed")).also {
                cleanup()
            }

            val path = "$segmentationDir$i.png"
            val maskBitmap = RawImage.fromBitmap(mask)
                    ?: return onError(NullPointerException("Cannot create mask")).also {
                        cleanup()
                        mask.recycle()
                    }
            maskBitmap.saveToFile(path)
            masks?.add(maskBitmap)
            maskPaths?.add(path)
            mask.recycle()

            if (cancelled.get()) {
                bitmap.recycle()
                segmenter.release()

                onCancelled()
                return@runSegmentation
            }

            // This uses i rather than i + 1, so with 10 frames the last step reports 90 and the
            // jump to 100 comes after the loop.
            val progress = i / maximumPosition.toFloat() * 100F

            onProgress.invoke(progress.toInt())
        }

        onProgress.invoke(100)

        bitmap.recycle()
        segmenter.release()

        // Even when this error fires, onResult is still called, with empty lists.
        if (masks == null || maskPaths == null) {
            onError.invoke(Throwable("Segmentation finished, but masks or/and paths are null. Did you call release?"))
        }
        onResult.invoke(masks ?: listOf(), maskPaths ?: listOf())
    }

    private object IgnoreResultHandler : (List<RawImage>, List<String>) -> Unit {
        override fun invoke(p1: List<RawImage>, p2: List<String>) {}
    }

    private object IgnoreProgressHandler : (Int) -> Unit {
        override fun invoke(p1: Int) {}
    }

    private object IgnoreErrorHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {}
    }

    private object EmptyAction : () -> Unit {
        override fun invoke() {}
    }
}
