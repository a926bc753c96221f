/*
 * Stacks the review screen's layers in one frame: a ScalingTextureView inside an edge-fading
 * container, a zero-sized ReviewPlayerView, a crop overlay, and a full-size touch layer on top.
 * Almost every public method forwards straight to the player view, the texture view or the
 * overlay, so this view mostly wires callbacks between them. Touches land on the top layer, which
 * treats quick, short presses as taps and passes every event on to the player view. animateReveal
 * runs three animations together: the texture scale, the overlay crop, and the top fade size held
 * in sizeAnimator.
 */
package com.zenvevel.threedshot.uicomponents.review

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.util.Size
import android.view.MotionEvent
import android.view.TextureView
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.widget2.FadeEdgesLayout
import com.zenvevel.modelpreview.ModelPreviewParams
import com.zenvevel.nativeframework.imaging.CompressedImageContainer
import com.zenvevel.threedshot.domain.entity.ArModelUnpackResult
import com.zenvevel.threedshot.domain.entity.BackgroundEraserFilterParams
import kotlin.jvm.internal.Ref

/**
 * The lint check is silenced because the touch layer handles events in its own listener and calls
 * performClick only on the tap path.
 */
@SuppressLint("ClickableViewAccessibility")
class ReviewContainerView(context: Context) : FrameLayout(context) {

    private val textureView: ScalingTextureView = ScalingTextureView(context)
    private val overlayView: CropOverlayView = CropOverlayView(context)
    /**
     * Holds textureView, and its top fade size is the value animateReveal moves between its
     * current size and targetSize.
     */
    private val frameContainer: FadeEdgesLayout = FadeEdgesLayout(context, null, 0)

    private val renderView: ReviewPlayerView = ReviewPlayerView(context)
    private val touchOverlay: FrameLayout = FrameLayout(context)

    /**
     * The top fade size, in pixels, that a reveal grows to: 65 dp converted for the screen
     * density.
     */
    private val targetSize: Int = 65.dpToPx(context)

    /**
     * Kept so that a new reveal can cancel the running one, and so that detaching can stop it.
     */
    private var sizeAnimator: ValueAnimator? = null

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Turns on one fade edge and sets every fade size to zero, so nothing fades until
        // animateReveal writes the first size, which it reads back as topSize.
        FadeEdgesLayout.setFadeEdges(frameContainer, true, false, false, false, 14)
        FadeEdgesLayout.setFadeSizes(frameContainer, 0, 0, 0, 0, 14)
        frameContainer.addView(textureView)
        addView(frameContainer)

        // Gets zero width and height in this frame, but it still receives every forwarded call and
        // touch event below.
        renderView.layoutParams = LayoutParams(0, 0)
        addView(renderView)

        // When the overlay's crop animation ends, the player view's toggleCropMode runs.
        overlayView.setOnAnimationEnd { renderView.toggleCropMode() }
        addView(overlayView)

        touchOverlay.layoutParams = LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // A long press asks the player view to start a drag, and its Boolean result tells Android
        // whether the long click was consumed.
        touchOverlay.setOnLongClickListener { renderView.tryStartDrag() }

        // Ref holders keep the down position across separate invocations of the touch lambda.
        val startX = Ref.FloatRef()
        val startY = Ref.FloatRef()
        touchOverlay.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX.element = motionEvent.rawX
                    startY.element = motionEvent.rawY
                }
                MotionEvent.ACTION_UP -> {
                    val deltaX = Math.abs(startX.element - motionEvent.rawX)
                    val deltaY = Math.abs(startY.element - motionEvent.rawY)
                    val time = motionEvent.eventTime - motionEvent.downTime
                    // A release is a tap only if it comes within 100 ms of the down event and
                    // moved under 50 px on each axis. For example, a 40 px drift in 80 ms counts,
                    // but 60 px does not. A tap still reaches the player view, then
                    // hideCropOnEmptyTap gets the screen point, and false is returned.
                    if (time < 100 && deltaX < 50 && deltaY < 50) {
                        performClick()
                        renderView.onTouchEvent(motionEvent)
                        renderView.hideCropOnEmptyTap(PointF(motionEvent.rawX, motionEvent.rawY))
                        return@setOnTouchListener false
                    }
                }
            }

            // Every other event, including slower or longer releases, goes to the player view, and
            // its result decides whether this layer consumes the event.
            return@setOnTouchListener renderView.onTouchEvent(motionEvent)
        }

        addView(touchOverlay)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a reveal in progress, so its update listener stops writing fade sizes after the
        // view leaves the window.
        if (sizeAnimator?.isRunning == true) {
            sizeAnimator?.cancel()
            sizeAnimator?.removeAllUpdateListeners()
        }
    }

    /**
     * Calls the same toggleCropMode that the overlay triggers when its crop animation ends.
     */
    fun pauseRendering() {
        renderView.toggleCropMode()
    }

    fun resumeRendering() {
        renderView.clearFilter()
    }

    fun stopRendering() {
        renderView.releaseImage()
    }

    /**
     * Returns the player view's getSnapshotState pair unchanged.
     */
    fun getFrameStats(): Pair<Long, Int> {
        return renderView.getSnapshotState()
    }

    fun getTextureView(): TextureView = textureView

    fun resetRendering() {
        renderView.resumeAutoPlay()
    }

    fun setArResult(arResult: ArModelUnpackResult) {
        renderView.setArResult(arResult)
    }

    fun setImages(images: CompressedImageContainer) {
        renderView.setImages(images)
    }

    fun applyBackgroundEraser(params: BackgroundEraserFilterParams) {
        // Posting queues the filter on the player view's message queue, so it is applied later on
        // the UI thread instead of inside this call.
        renderView.post {
            renderView.applyEraserFilter(params)
        }
    }

    fun setFilterParams(params: ModelPreviewParams) {
        renderView.applyModelParams(params)
    }

    fun setOnRectChangeListener(listener: (RectF) -> Unit) {
        // The render view takes the crop rect as its content bounds before the listener runs, so
        // the listener sees them already applied.
        overlayView.setOnRectChangeListener { cropRect ->
            renderView.setContentBounds(cropRect)
            listener(cropRect)
        }
    }

    fun setOnScaleListener(listener: (Float) -> Unit) {
        textureView.setScaleListener(listener)
    }

    fun setOnPointListener(listener: (PointF) -> Unit) {
        renderView.setPositionListener(listener)
    }

    fun setOnPositionListener(listener: (Float) -> Unit) {
        // The listener goes to the player view's setScaleListener and receives its Float values.
        renderView.setScaleListener(listener)
    }

    fun animateReveal(animate: Boolean, duration: Long) {
        textureView.animateScale(animate, duration)
        overlayView.animateCrop(animate, duration)

        // Cancels a running reveal so two animators never write fade sizes at once. The new one
        // starts from the current topSize, so reversing mid-way continues from where the edge is.
        sizeAnimator?.takeIf { it.isRunning }?.cancel()
        // The target is targetSize, or 0 when nullIfFalse yields null.
        val defaultTargetSize = animate.nullIfFalse(targetSize) ?: 0
        sizeAnimator = ValueAnimator().apply {
            setIntValues(frameContainer.topSize, defaultTargetSize)
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val fadeSize = animator.animatedValue as Int
                // Only the top size changes on each frame, while the other three stay 0 and the
                // last argument stays 14, as set in init.
                FadeEdgesLayout.setFadeSizes(frameContainer, fadeSize, 0, 0, 0, 14)
            }
        }
        sizeAnimator?.start()
    }

    fun setOnSizeListener(listener: (Size) -> Unit) {
        overlayView.setOnSizeListener(listener)
    }

    fun setOnBitmapListener(listener: (Bitmap) -> Unit) {
        // The listener goes straight to the player view's requestBitmap, and nothing is stored
        // here.
        renderView.requestBitmap(listener)
    }
}
