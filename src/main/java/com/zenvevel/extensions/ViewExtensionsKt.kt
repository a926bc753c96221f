/*
 * Small helpers for unit conversion, range percentages, view visibility, bitmap decoding and
 * saving, media-store export, lifecycle-gated actions and size fitting. They are mostly
 * independent: executeWhenAtLeast hands off to executeAfterContinuation when the lifecycle has not
 * reached the state yet, and minLong builds on nullIfFalse. withBackgroundColor always recycles
 * its receiver, and saveBitmap does so unless recycle is false, so callers must stop using the
 * source bitmap after these calls.
 */
@file:JvmName("ViewExtensionsKt")

package com.zenvevel.extensions

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenvevel.datepicker.ButtonClickListener
import com.zenvevel.threedshot.domain.entity.AppLocale
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

internal fun Int.dpToPx(context: Context?): Int {
    val dp = this
    if (context == null) return 0
    val metrics = context.resources.displayMetrics
    // Integer math scaled by densityDpi/160 truncates: 10 dp at 480 dpi gives 10*480/160 = 30.
    return dp * metrics.densityDpi / 160
}

internal fun Float.percentOfRange(range: ClosedFloatingPointRange<Float>): Float {
    // This inverts Float.percentToRangeValue: 25 in 0..200 gives 25 / (200/100) = 12.5.
    return (this - range.start) / ((range.endInclusive - range.start) / 100f)
}

internal fun View?.makeInvisible() {
    val view = this
    if (view == null) return
    try {
        view.visibility = View.INVISIBLE
    } catch (e: Throwable) {
        // If setting visibility throws, a runnable is posted to the view's message queue instead.
        view.post(InvisibleViewRunnable(view))
    }
}

internal fun showKeyboard(view: View, editText: AppCompatEditText) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

internal fun dpToPixels(dp: Float, context: Context?): Float {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            context?.resources?.displayMetrics
    )
}

internal fun Int.dpIntToPixels(context: Context?): Float {
    val dp = this
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            context?.resources?.displayMetrics
    )
}

/**
 * Rounds half up to one decimal: 2.46 -> 24.6 -> 25 -> 2.5.
 */
internal fun Float.roundToOneDecimal(): Float = (this * 10).roundToInt() / 10f

internal fun Int.percentToRangeValue(range: IntRange): Int {
    // Multiplies before dividing, so integer truncation happens once: 50 percent of 10..30 gives
    // 50*20/100 = 10, plus 10 = 20.
    val value = this * (range.last - range.first) / 100
    return value + range.first
}

internal fun Float.percentToRangeValue(range: ClosedFloatingPointRange<Float>): Float {
    val value = this * (range.endInclusive - range.start) / 100f
    return value + range.start
}

internal fun View?.setClickAction(listener: () -> Unit) {
    this?.setOnClickListener(ButtonClickListener(listener, null, 2))
}

internal fun Context.getColorCompat(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

internal fun Context.getDrawableCompat(@DrawableRes res: Int): Drawable? {
    return ContextCompat.getDrawable(this, res)
}

internal fun viewIdName(view: View?): String {
    view ?: return ""
    // Keeps the text after "app:id/" in View.toString() and drops a trailing brace; if the marker
    // is absent, substringAfter returns the whole string.
    return view.toString().substringAfter("app:id/").removeSuffix("}")
}

/**
 * Returns the given fragments followed, depth first, by the children of each one that is added or
 * visible; a fragment is skipped only when it is both unadded and invisible.
 */
internal fun collectChildFragments(parents: List<Fragment>): List<Fragment> {
    val mutable = parents.toMutableList()
    parents.forEach {
        if (!it.isAdded && !it.isVisible) return@forEach
        val childFragments = it.childFragmentManager.fragments
        mutable.addAll(collectChildFragments(childFragments))
    }
    return mutable
}

internal fun <T> Boolean.nullIfFalse(value: T): T? {
    if (!this) return null
    return value
}

internal fun LifecycleOwner.executeWhenAtLeast(
        action: () -> Unit,
        state: Lifecycle.State
) {
    // Runs synchronously when the state is already reached; otherwise a lifecycleScope coroutine
    // polls through executeAfterContinuation, so the action may run later or not at all.
    if (this.lifecycle.currentState >= state) action()
    else {
        lifecycleScope.launch {
            executeAfterContinuation(this@executeWhenAtLeast, state, action)
        }
    }
}

internal fun Resources.getAppLanguage(): AppLocale =
        AppLocale.values().firstOrNull {
            // Compares only the first configured locale, falling back to ENGLISH when no AppLocale
            // equals it.
            it.locale == configuration.locales[0]
        } ?: AppLocale.ENGLISH

internal fun spToPx(sp: Int, context: Context?): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            context?.resources?.displayMetrics).toInt()
}

/**
 * Draws the fill color and then this bitmap at the origin into a new bitmap of the same size and
 * config; the receiver is recycled afterwards.
 */
internal fun Bitmap.withBackgroundColor(color: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(bitmap)
    canvas.drawColor(color)
    canvas.drawBitmap(this, 0f, 0f, null)
    this.recycle()
    return bitmap
}

internal fun File.decodeBitmapWithExif(): Bitmap? {
        return try {
            val exif = java.io.FileInputStream(this).use { ExifInterface(it) }
            val orientation: Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
            // Only the three rotation tags map to angles; orientation 1 and any other value give
            // 0, so the result is an unrotated copy.
            val angle: Float = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            val bitmap: Bitmap = BitmapFactory.decodeFile(this.absolutePath)
            val width = bitmap.width
            val height = bitmap.height
            val mtx = Matrix()
            mtx.postRotate(angle)
            Bitmap.createBitmap(bitmap, 0, 0, width, height, mtx, true)
        } catch (_: Throwable) {
            null
        }
    }

internal fun Bitmap.saveBitmap(
        path: String,
        compressedFormat: Bitmap.CompressFormat,
        quality: Int,
        recycle: Boolean = true
): File {
    val file = File(path)
    val fos = FileOutputStream(file)
    this.compress(compressedFormat, quality, fos)
    fos.flush()
    fos.close()
    // Recycling is on by default, so the bitmap cannot be used after the call unless recycle is
    // false.
    if (recycle) this.recycle()

    return file
}

internal fun Bitmap?.isUsable(): Boolean {
    val bitmap = this
    return bitmap != null && !bitmap.isRecycled
}

internal fun File.saveVideoToGallery(context: Context?) {
    val values = ContentValues()
    val localPathProvider = ShotFileFactory(this)

    values.put(MediaStore.MediaColumns.DISPLAY_NAME, this.name)
    values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")
    // API 29 and later place the file under DCIM through RELATIVE_PATH; older versions take an
    // explicit DATA path from localPathProvider.
    if (Build.VERSION.SDK_INT >= 29) {
        values.put(MediaStore.Video.VideoColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
    } else {
        values.put(MediaStore.Video.VideoColumns.DATA, localPathProvider())
    }
    val resolver = context?.contentResolver
    val uri = resolver?.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    // With a null context or a failed insert, nothing is copied; otherwise the file streams into
    // the new entry with an 8 KB buffer.
    if (uri != null) resolver?.openOutputStream(uri)?.also {
        this.inputStream().use { input ->
            it.use { output ->
                input.copyTo(output, 8 * 1024)
            }
        }
        it.close()
    }
}

/**
 * Returns second only when first is larger: (5, 3) gives 3, while (3, 5) gets null from
 * nullIfFalse and falls back to 3.
 */
internal fun minLong(first: Long, second: Long) = (first > second).nullIfFalse(second) ?: first

internal inline fun longestStringRes(
        context: Context?,
        stringsRes: Array<Int>
): Int? {
    context ?: return null
    if (stringsRes.isEmpty()) return null
    var maxLength: Int
    var maxLengthId: Int = stringsRes[0]
    // A single resource is returned without being resolved.
    if (stringsRes.lastIndex == 0) return maxLengthId
    maxLength = context.getString(maxLengthId).length
    for (idx in 1..stringsRes.lastIndex) {
        val newMax = context.getString(stringsRes[idx])
        // The strict comparison keeps the earliest id when lengths tie.
        if (maxLength < newMax.length) {
            maxLengthId = stringsRes[idx]
            maxLength = newMax.length
        }
    }
    return maxLengthId
}

internal infix fun Size.fitSizeWithin(targetSize: Size): Size {
    val width = this.width
    val height = this.height

    val wWidth = targetSize.width
    val wHeight = targetSize.height
    var fWidth: Int
    var fHeight: Int

    // Zero height means only the width is fixed: width 1080 with a 16x9 target gives height
    // round(1080 * 9/16) = 608.
    if (height == 0) {
        //1080 x ~
        fHeight = (width * (wHeight.toFloat() / wWidth)).roundToInt()
        fWidth = width
    } else {
        when {
            // Landscape targets keep the width and derive the height: width 1080 in 1920x1080
            // gives round(1080/1920 * 1080) = 608.
            wWidth > wHeight -> {
                //landscape
                fHeight = (wHeight.toFloat() / wWidth * width).roundToInt()
                fWidth = width
            }
            wWidth == wHeight -> {
                //square
                fWidth = width
                fHeight = height
            }
            // Portrait targets keep the height and derive the width: height 1920 in 1080x1920
            // gives width 1080.
            wWidth < wHeight -> {
                //portrait
                fHeight = height
                fWidth = (wWidth.toFloat() / wHeight * height).roundToInt()
            }
            else -> {
                fHeight = 0
                fWidth = 0
            }
        }
    }

    return Size(fWidth, fHeight)
}

internal fun View?.hideView() {
    val v = this
    if (v == null) return
    try {
        v.visibility = View.GONE
    } catch (e: Throwable) {
        v.post(HideViewRunnable(v))
    }
}

internal fun View?.makeVisible() {
    val view = this
    if (view == null) return
    try {
        view.visibility = View.VISIBLE
    } catch (e: Throwable) {
        view.post(ShowViewRunnable(view))
    }
}

/**
 * With a null service, the block runs on the calling thread and null is returned; otherwise the
 * caller gets the Future from submit.
 */
internal fun submitOrRun(service: ExecutorService?, block: () -> Unit): Future<*>? {
    val future = service
            ?.submit(RunBlockRunnable(block))
    if (future == null) block()
    return future
}
