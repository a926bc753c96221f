/*
 * Shows a cover image the user can pan and zoom, with a profile picture centred on the cover's
 * bottom edge and a one-line title below it, and crops the visible part of the cover into a
 * fixed-size bitmap. bind passes the name, the profile image and a new cover, given as a bitmap or
 * a Uri, to the inner CoverImageView. That view caps bitmap width at 1600 px and sizes itself to
 * 16:9 on its first layout. A one-shot layout listener then places the picture and title from that
 * height, and cropCover maps the zoom attacher's display rect back to bitmap pixels.
 */
package com.zenvevel.threedshot.uicomponents.cropcover

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.isUsable
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.extensions.withBackgroundColor
import com.zenvevel.imagezoom.ImageZoomAttacher
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams
import com.zenvevel.threedshot.uicomponents.profileimage.ProfileImage
import com.zenvevel.threedshot.util.applyTextStyle
import com.zenvevel.threedshot.util.UriBitmapLoader
import kotlin.math.roundToInt

internal class CropCoverView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val coverImage = CoverImageView(context)
    private val profileImage = ProfileImage(context, null)
    private val titleView = AppCompatTextView(context, null)

    /**
     * Side of the square profile picture; both vertical offsets in layoutChildren are derived from
     * it.
     */
    private val coverSize = 88.dpToPx(context)

    init {
        coverImage.let {
            val observer = it.viewTreeObserver
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The cover's height stays 0 until CoverImageView has laid itself out, so the
                    // children are placed only once a real height exists. The listener then
                    // removes itself, and if the captured observer has died after a tree change,
                    // the view's current observer is used instead.
                    if (coverImage.height != 0) {
                        layoutChildren(coverImage.height)
                        if (observer.isAlive) {
                            observer.removeOnGlobalLayoutListener(this)
                        } else {
                            coverImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            })

            addView(it)
        }

        addView(profileImage)

        titleView.apply {
            applyTextStyle(R.style.Title_Bold)
            textSize = 24f
            gravity = Gravity.CENTER
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }.also { addView(it) }
    }

    fun cropCover(result: (Bitmap?, Throwable?) -> Unit) {
        coverImage.cropBitmap(result)
    }

    fun bind(params: CropCoverViewParams) {

        titleView.text = params.name

        profileImage.loadImage(params.profileImageUrl, "/imagesCache/const")

        val newCoverBm = params.newCoverBm
        if (newCoverBm != null) {
            coverImage.setBitmap(newCoverBm)
        }

        // This is checked after the bitmap, so when both are set the image loaded from the Uri
        // replaces the bitmap.
        val newCoverUri = params.newCoverUri
        if (newCoverUri != null) {
            coverImage.setBitmapFromUri(newCoverUri)
        }

        // setBitmap recycles the passed bitmap when it scales it down, so if isUsable rejects it
        // the field is cleared and the params stop holding it.
        if (!params.newCoverBm.isUsable()) {
            params.newCoverBm = null
        }
    }

    private fun layoutChildren(height: Int) {
        profileImage.layoutParams = LayoutParams(coverSize, coverSize).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            // Centres the picture on the cover's bottom edge: with a 608 px cover and a 176 px
            // coverSize, the top margin is 520 and the picture spans 520 to 696.
            topMargin = height - coverSize / 2
        }

        titleView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = 40.dpToPx(context)
            marginEnd = 40.dpToPx(context)
            topMargin = height + coverSize / 2 + 16.dpToPx(context)
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    private class CoverImageView(context: Context) : FrameLayout(context) {

        private val cropper: ImageZoomAttacher

        @Volatile
        private var bitmap: Bitmap? = null

        private val coverBadge = CoverTipLayout(context)

        private val imageView = AppCompatImageView(context, null).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.MATRIX
        }

        /**
         * Makes onLayout apply the 16:9 size only once, because assigning layoutParams triggers
         * another layout pass.
         */
        private var sizeApplied = false

        init {
            cropper = ImageZoomAttacher(imageView).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                // The badge fades out while a finger is down and returns on release. The attacher's
                // callback sees every event and consumes none.
                setOnTouchCallback { event ->

                    if (event.action == MotionEvent.ACTION_DOWN) {
                        animateAlpha(false)
                    }

                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        animateAlpha(true)
                    }
                }
            }

            coverBadge.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)

            addView(imageView)
            addView(coverBadge)
        }

        private var alphaAnimator: ObjectAnimator? = null

        private fun animateAlpha(visible: Boolean) {
            // With a single value, ObjectAnimator starts from the badge's current alpha, so a fade
            // cut short by cancel continues from where it stopped.
            val dst = visible.nullIfFalse(1f) ?: 0f
            val animator = alphaAnimator
            if (animator != null && animator.isRunning) {
                animator.cancel()
            }

            alphaAnimator = ObjectAnimator().apply {
                setProperty(View.ALPHA)
                duration = 250
                interpolator = DecelerateInterpolator(2f)
                setFloatValues(dst)
                target = coverBadge
            }.also { it.start() }
        }

        /**
         * Runs synchronously on the caller's thread; with no bitmap or no display rect it returns
         * without ever calling result.
         */
        fun cropBitmap(result: (Bitmap?, Throwable?) -> Unit) {
            val bitmap = bitmap ?: return
            val displayRect = cropper.displayRect ?: return

            val displayRectRoundOut = Rect()
            displayRect.roundOut(displayRectRoundOut)

            val hitRect = Rect()
            imageView.getHitRect(hitRect)

            // maps view coordinates onto bitmap pixels
            val scale = bitmap.width / displayRect.width()
            // For example, a 1600 px wide bitmap shown 2160 px wide gives a scale of about 0.74,
            // so a display rect left of -540 becomes column 400 and a 1080 px view width becomes
            // an 800 px crop width.
            var left = (Math.abs(displayRectRoundOut.left) * scale).toInt()
            var top = (Math.abs(displayRectRoundOut.top) * scale).toInt()

            var width = (hitRect.width() * scale).toInt()
            var height = (hitRect.height() * scale).toInt()

            // When the crop would run past the bitmap, that axis falls back to the whole bitmap
            // starting at 0 rather than being clamped.
            if (left + width > bitmap.width) {
                left = 0
                width = bitmap.width
            }

            if (top + height > bitmap.height) {
                top = 0
                height = bitmap.height
            }

            // The output size depends only on the crop width: 1200 px or more gives 1600x900,
            // otherwise the ?: fallbacks give 800x450, so the crop is scaled to 16:9 whatever its
            // own shape.
            val useHq = (width >= 1200).nullIfFalse(1600) ?: 800
            val targetWidth = useHq
            val targetHeight = (targetWidth == 1600).nullIfFalse(900) ?: 450

            try {
                // Any exception thrown here, such as one for an out-of-range rect, reaches the
                // callback as the Throwable together with a null bitmap.
                val cropped = Bitmap.createBitmap(bitmap, left, top, width, height)
                val scaled = Bitmap.createScaledBitmap(cropped, targetWidth, targetHeight, true)
                result(scaled, null)
            } catch (e: Exception) {
                result(null, e)
            }

        }

        fun setBitmap(source: Bitmap) {
            // Caps the width at 1600 px and keeps the aspect ratio, so 3200x1800 becomes 1600x900;
            // the source is recycled afterwards and the caller must not use it again.
            if (source.width > 1600) {
                val scale = 1600f / source.width
                val scaledBitmap = Bitmap.createScaledBitmap(source,
                    1600, (source.height * scale).roundToInt(), true)
                source.recycle()
                this.bitmap = scaledBitmap
            } else {
                this.bitmap = source
            }

            // The bitmap reaches imageView only in onLayout, which is why a layout pass is
            // requested here.
            requestLayout()
        }

        fun setBitmapFromUri(source: Uri) {
            // Loads the image with 1600 as the size argument and passes it through
            // withBackgroundColor(Color.WHITE); a null load leaves the bitmap null.
            this.bitmap = UriBitmapLoader(context)
                .loadBitmap(source, 1600)
                ?.withBackgroundColor(Color.WHITE)
            requestLayout()
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            if (!sizeApplied) {
                sizeApplied = true
                val width = width
                // keep a 16:9 aspect ratio
                val height = (width * 0.5625f).roundToInt()
                // A 1080 px wide view becomes 608 px tall (607.5 rounded), and this height is what
                // CropCoverView's layout listener waits for.
                layoutParams = LayoutParams(width, height)
            }

            // Runs on every layout pass, so a bitmap set later is shown on the next one.
            bitmap?.let { imageView.setImageBitmap(it) }
        }
    }
}
