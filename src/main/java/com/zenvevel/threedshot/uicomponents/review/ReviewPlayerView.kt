/*
 * A floating preview panel that plays a sequence of compressed image frames, lets the user scrub
 * it by scrolling or flinging, zoom it by pinching, drag it around inside contentBounds, and edit
 * a crop rectangle. Every touch goes first to the scale detector, then through the action switch
 * that either edits crop edges or moves the whole view, and then, outside crop mode, to the
 * gesture detector whose callbacks start drags or step frames. Frame order comes from the two
 * Indexing objects built in applyModelParams; stepFrame advances them and pushes the index to the
 * image view, while autoplay calls stepFrame from a single-thread executor loop guarded by
 * autoPlayRunning. Zooming resizes this view's own layout params and rescales the crop rect, and
 * callers learn the view's position and scale through the two listener callbacks. applyImageSize,
 * run by setImages or setArResult, sets layoutPending so the next onLayout records the reference
 * sizes that zoom and crop limits depend on.
 */
package com.zenvevel.threedshot.uicomponents.review

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout

import androidx.core.animation.doOnEnd
import androidx.core.view.GestureDetectorCompat

import com.zenvevel.cropoverlay.CropOverlayView
import com.zenvevel.effects.EraserFilter
import com.zenvevel.extensions.dpIntToPixels
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.fitSizeWithin
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.filter.Filter
import com.zenvevel.filter.MaskBlendFilter
import com.zenvevel.gestures.TouchGestureListener
import com.zenvevel.view.CompressedImageView
import com.zenvevel.indexing.BoundedIndexing
import com.zenvevel.indexing.IndexSequencer
import com.zenvevel.indexing.Indexing
import com.zenvevel.indexing.LoopingIndexing
import com.zenvevel.indexing.RetryingIndexing
import com.zenvevel.modelpreview.ModelPreviewParams
import com.zenvevel.nativeframework.imaging.CompressedImageContainer
import com.zenvevel.threedshot.domain.entity.ArModelUnpackResult
import com.zenvevel.threedshot.domain.entity.BackgroundEraserFilterParams
import com.zenvevel.threedshot.domain.entity.Side
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * ClickableViewAccessibility is suppressed because onTouchEvent handles touches without calling
 * performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class ReviewPlayerView(context: Context) : FrameLayout(context) {
    /**
     * Chosen in applyModelParams; decides which Indexing wrappers back the forward and backward
     * sequences.
     */
    private var viewMode = PlaybackMode.BOOMERANG
    /**
     * Shown frame index; whenever a sequence reports -1 or totalFrames it is pulled back to 1 or
     * totalFrames - 1.
     */
    private var currentFrame = 0
    private var autoPlay = false
    /**
     * Length of one pass built by IndexSequencer; the autorotate time is split evenly across it.
     */
    private var frameCount = 0
    /**
     * Set by applyImageSize so that the next onLayout captures reference sizes and percentages
     * exactly once.
     */
    private var layoutPending = false
    /**
     * View position minus the raw touch point at ACTION_DOWN; adding a later raw coordinate back
     * gives where the view follows the finger.
     */
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f
    /**
     * Holds the native address of the image container, returned together with currentFrame by
     * getSnapshotState.
     */
    private var resultTimestamp: Long = 0
    private val frameView: CompressedImageView = CompressedImageView(context)
    private val cropFrameView = CropOverlayView(context)
    private val overlayView = SelectionRectView(context)
    /**
     * True while the whole view is being moved; set only by tryStartDrag and cleared on ACTION_UP.
     */
    private var dragging = false
    /**
     * Set by scroll, fling, pinch and crop edits so that tryStartDrag refuses to start a drag
     * during them.
     */
    private var interacting = false
    /**
     * True from onScaleBegin until clampZoom; frame stepping and crop edits are skipped meanwhile.
     */
    private var scaling = false
    private var scaleLocked = false
    /**
     * The first callback tries to start a drag, the second steps frames repeatedly from a
     * velocity, the third steps one frame from a distance.
     */
    private val gestureCallbacks = TouchGestureListener(
            {
                tryStartDrag()
            },
            { velocity: Float ->
                if (!dragging && !scaling) {
                    interacting = true
                    // Period in ms shrinks as fling speed grows: 5000 px/s gives 20 - 5 = 15,
                    // while 25000 px/s gives 20 - 25 = -5, which is raised to the 10 ms floor.
                    var tick = 20 - (abs(velocity) / 1000).roundToLong()
                    if (tick < 10) {
                        tick = 10
                    }
                    // A new Timer per fling; its task runs stepFrame on the timer's own thread,
                    // not the UI thread.
                    val timer = Timer()
                    timer.scheduleAtFixedRate(object : TimerTask() {
                        private var ticks = 0
                        override fun run() {
                            // Only the sign of velocity matters here; tick is false, so
                            // forwardSequence is used.
                            stepFrame(velocity, false)
                            // Stops after |velocity|/500 steps, at least one.
                            if (++ticks >= abs(velocity / 500)) timer.cancel()
                        }
                    }, 0, tick)
                }
            },
            { distance: Float ->
                if (!dragging && !scaling) {
                    interacting = true
                    // One frame per scroll event, in the direction of distance's sign, whatever
                    // its magnitude.
                    stepFrame(distance, false)
                }
            }
    )

    /**
     * Pinch handling: records the starting scale, applies bounded zoom steps, and lets clampZoom
     * correct the result at the end.
     */
    private val scaleGestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            scaling = true
            // setZoom compares against this value to detect zooming out in crop mode, and
            // clampZoom animates back to it.
            scaleAtGestureStart = frameView.scaleX
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (!scaleLocked) {
                interacting = true
                val curZoom = frameView.scaleX
                val nextZoom = curZoom * detector.scaleFactor
                // Steps leaving 0.35..21.2 are ignored; for example scale 20 times factor 1.1
                // gives 22 and nothing changes. Values between these limits and MIN_ZOOM or
                // MAX_ZOOM are animated back by clampZoom.
                if (nextZoom > 21.2f || nextZoom < 0.35f) return true
                val rect = cropFrameView.cropRect
                val min = viewWidthAtLayout * 0.35f
                val minHeight = viewHeightAtLayout * 0.35f
                // Also refuses steps that would make the crop rect smaller than 35% of the layout
                // size: with a 400 px layout width the floor is 140, so a 200 px rect at zoom 0.6
                // (120 px) is rejected.
                if (rect.width() * nextZoom < min || rect.height() * nextZoom < minHeight) return true
                setZoom(nextZoom)
            }
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            clampZoom()
        }
    }
    /**
     * Initialised before any gesture can run; only meaningful after onScaleBegin.
     */
    private var scaleAtGestureStart = 0f
    private val scaleDetector = ScaleGestureDetector(context, scaleGestureListener)
    private val gestureDetector = GestureDetectorCompat(context, gestureCallbacks)
    /**
     * Copy of the crop rect taken at ACTION_DOWN on a handle; move deltas are applied to this
     * copy, not the live rect, so they do not accumulate between events.
     */
    private var selectionSnapshot = RectF()
    /**
     * Edges grabbed at ACTION_DOWN in crop mode; null when no edge or more than two were hit.
     */
    private var hitHandles: List<Edge>? = null
    private var positionListener: ((PointF) -> Unit)? = null
    private var scaleChangeListener: ((Float) -> Unit)? = null
    /**
     * Three states: true when a crop-mode step went to or below the starting scale, false when a
     * normal zoom step resized the view, null when nothing is pending.
     */
    private var pendingZoomReset: Boolean? = null

    /**
     * Loop condition of the autoplay worker; atomic because it is written on the UI thread and
     * read on the executor thread.
     */
    private val autoPlayRunning = AtomicBoolean(false)
    private var autoPlayExecutor: ExecutorService? = null

    /**
     * View centre as a percentage of contentBounds; while both are 0, applyPercentPosition does
     * nothing.
     */
    private var xPercent: Float = 0f
    private var yPercent: Float = 0f
    private var contentBounds: RectF = RectF()
    private var cropMode = false
    /**
     * Touch steps (tick false) use forwardSequence and autoplay ticks (tick true) use
     * backwardSequence.
     */
    private var forwardSequence: Indexing? = null
    private var backwardSequence: Indexing? = null
    private var totalFrames = 0
    /**
     * Sleep between autoplay ticks, recomputed by applyModelParams.
     */
    private var frameIntervalMs: Long = 1_000L

    /**
     * On-screen height at zoom 1 divided by the source image height; listeners receive zoom
     * multiplied by this.
     */
    private var displayScale = 1f
    /**
     * Captured in the first onLayout after applyImageSize; used as the reference for minimum zoom
     * and minimum crop size.
     */
    private var viewWidthAtLayout = 0
    private var viewHeightAtLayout = 0
    private var scaleAnimator: ValueAnimator? = null

    init {
        // Later children draw on top, so the selection rect covers the crop overlay, which covers
        // the frames.
        addView(frameView)
        cropFrameView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The crop overlay stays hidden until toggleCropMode shows it.
        cropFrameView.makeInvisible()
        addView(cropFrameView)
        addView(overlayView)
    }

    /**
     * A positive displacement maps to RIGHT and nextIndex, anything else, zero included, to LEFT
     * and previousIndex. With totalFrames 36, a result of -1 becomes 1 and 36 becomes 35; a null
     * result, when no sequence exists yet, keeps currentFrame.
     */
    private fun stepFrame(displacement: Float, tick: Boolean) {
        val side = nullIfFalse(displacement > 0f, Side.RIGHT) ?: Side.LEFT

        val next = when(side) {
            Side.RIGHT -> if (tick) backwardSequence?.nextIndex() else forwardSequence?.nextIndex()
            else -> if (tick) backwardSequence?.previousIndex() else forwardSequence?.previousIndex()
        }

        if (next != null) {
            currentFrame = if (next == -1) 1 else if (next == totalFrames) totalFrames - 1 else next
        }

        // During autoplay the sequence not used by this step is moved to the new frame, so both
        // stay aligned when switching between touch and autoplay.
        if (autoPlay) {
            if (tick) {
                forwardSequence?.seekTo(currentFrame)
            } else {
                backwardSequence?.seekTo(currentFrame)
            }
        }

        frameView.setFrameRate(currentFrame)
    }

    /**
     * Each loop iteration asks the image view to run one step when it renders currentFrame, then
     * sleeps. The loop ends when autoPlayRunning turns false or when shutdownNow interrupts the
     * sleep with InterruptedException.
     */
    private fun runAutoPlay() {
        autoPlayExecutor?.execute {
            try {
                while(autoPlayRunning.get()) {
                    frameView.runOnRender(currentFrame, Runnable {
                        stepFrame(1f, true)
                    })
                    Thread.sleep(frameIntervalMs)
                }

            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing if a worker exists or the flag is already set, so repeated ACTION_UP events do
     * not stack loops. The flag is set before posting so the loop sees true when it starts.
     */
    private fun scheduleAutoPlay(delay: Long) {
        if (autoPlayExecutor == null && !autoPlayRunning.get()) {
            autoPlayRunning.set(true)
            autoPlayExecutor = Executors.newSingleThreadExecutor()
            postDelayed(Runnable { runAutoPlay() }, delay)
        }
    }

    private fun setZoom(value: Float) {
        // in crop mode, zooming out below the gesture's starting scale is reverted when the gesture ends
        pendingZoomReset = scaleAtGestureStart >= value && cropMode

        // A normal zoom step grows this view to (frame size + 5 dp) times the zoom and moves the
        // crop rect along; for a 200 px wide frame, a 15 px margin and zoom 2, the width becomes
        // 430.
        if (pendingZoomReset == false) {
            val margin = dpToPx(5, context)
            val nextWidth = (frameView.width + margin) * value
            val nextHeight = (frameView.height + margin) * value
            layoutParams.width = nextWidth.roundToInt()
            layoutParams.height = nextHeight.roundToInt()
            requestLayout()

            val cropRect = cropFrameView.cropRect
            val left = cropRect.left
            val top = cropRect.top
            val right = cropRect.right
            val bottom = cropRect.bottom
            // Right and bottom bounds for the crop rect at this zoom, frame size plus twice the
            // margin, scaled.
            val maxRight = frameView.width * value + (margin * 2 * value)
            val maxBottom = frameView.height * value + (margin * 2 * value)

            val nextLeft: Float
            val nextTop: Float
            val nextRight: Float
            val nextBottom: Float

            if (cropMode) {
                frameView.setLooping(true)
                cropFrameView.setDimmed(true)
                cropFrameView.setGridVisible(true)
                // In crop mode the rect is shifted by half the growth so it stays centred: growing
                // from 215 to 430 px moves every edge 107.5 px right.
                nextLeft = left + (nextWidth - this.width) / 2
                nextTop = top + (nextHeight - this.height) / 2
                nextRight = right + (nextWidth - this.width) / 2
                nextBottom = bottom + (nextHeight - this.height) / 2
            } else {
                // Outside crop mode each coordinate scales by new zoom over old zoom; going from 1
                // to 2 doubles every edge.
                nextRight = right * (value / frameView.scaleX)
                nextBottom = bottom * (value / frameView.scaleX)
                nextLeft = left * (value / frameView.scaleX)
                nextTop = top * (value / frameView.scaleX)
            }

            // Edges are kept at or above 0 and at or below maxRight and maxBottom.
            val newLeft = nullIfFalse(nextLeft > 0, nextLeft) ?: 0f
            val newTop = nullIfFalse(nextTop > 0, nextTop) ?: 0f
            val newRight = nullIfFalse(nextRight <= maxRight, nextRight) ?: maxRight
            val newBottom = nullIfFalse(nextBottom <= maxBottom, nextBottom) ?: maxBottom

            // Half the change in rect size; the view moves right by the horizontal half and up by
            // the vertical half.
            val translateXDelta = (newRight - newLeft - cropFrameView.cropRect.width()) / 2
            val translateYDelta = (newBottom - newTop - cropFrameView.cropRect.height()) / 2

            x += translateXDelta
            y -= translateYDelta

            // The rect is changed in place, so invalidate is needed to redraw the overlay.
            cropFrameView.cropRect.set(
                    newLeft, newTop, newRight, newBottom)
            cropFrameView.invalidate()
        } else if (cropMode) {
            frameView.setLooping(false)
            cropFrameView.setDimmed(false)
            cropFrameView.setGridVisible(false)
        }
        // Scale is applied in every branch, then both listeners are told the new state.
        frameView.scaleX = value
        frameView.scaleY = value
        scaleChangeListener?.invoke(value * displayScale)
        positionListener?.invoke(PointF(this.x - contentBounds.left, this.y))
    }

    /**
     * Runs at the end of every pinch and clears scaling first so stepping and crop edits resume.
     */
    private fun clampZoom() {
        scaling = false
        // correct zoom when scale gesture finished
        if (frameView.scaleX !in MIN_ZOOM..MAX_ZOOM) {
            if (scaleAnimator?.isRunning == true) {
                scaleAnimator?.cancel()
                scaleAnimator?.removeAllUpdateListeners()
            }
            // Above 20 goes to 20, below 0.5 goes to 0.5; for example 0.4 animates to 0.5 over 200
            // ms, each frame passing through setZoom.
            val clampedValue = nullIfFalse(frameView.scaleX > MAX_ZOOM, MAX_ZOOM) ?: MIN_ZOOM
            ValueAnimator.ofFloat(frameView.scaleX, clampedValue).apply {
                duration = 200
                addUpdateListener { setZoom(it.animatedValue as Float) }
                // Cleared only when the animation finishes, because each setZoom frame rewrites
                // pendingZoomReset.
                doOnEnd { pendingZoomReset = null }
                start()
            }.also { scaleAnimator = it }
        } else if (pendingZoomReset == true && frameView.scaleX != scaleAtGestureStart) {
            ValueAnimator.ofFloat(frameView.scaleX, scaleAtGestureStart).apply {
                duration = 200
                addUpdateListener {
                    setZoom(it.animatedValue as Float)
                }
                start()
            }.also { scaleAnimator = it }
            pendingZoomReset = null
        } else {
            pendingZoomReset = null
        }
    }

    /**
     * Builds handle strips centred on each crop edge and spanning that edge's length, then returns
     * every edge whose strip contains the point; near a corner two edges match. If handleSize is
     * 120 px and the left edge is at 100, the left strip spans 40..160.
     */
    private fun hitTestHandles(p: PointF): List<Edge> {
        val handleSize = dpIntToPixels(40, context)
        // Edges are offset by this view's x and y before testing.
        val top = y + cropFrameView.cropRect.top
        val left = x + cropFrameView.cropRect.left
        val right = cropFrameView.cropRect.width() + left
        val bottom = cropFrameView.cropRect.height() + top
        val cropWidth = cropFrameView.cropRect.width()
        val cropHeight = cropFrameView.cropRect.height()

        val hits = ArrayList<Edge>()

        // vertical strip along a left or right edge
        val createVerticalRect = { edgeX: Float, edgeTop: Float ->
            RectF(edgeX - handleSize / 2, edgeTop, edgeX + handleSize / 2, edgeTop + cropHeight)
        }
        // horizontal strip along a top or bottom edge
        val createHorizontalRect = { edgeLeft: Float, edgeY: Float ->
            RectF(edgeLeft, edgeY - handleSize / 2, edgeLeft + cropWidth, edgeY + handleSize / 2)
        }

        if (createVerticalRect(left, top).contains(p.x, p.y)) hits.add(Edge.LEFT)
        if (createVerticalRect(right, top).contains(p.x, p.y)) hits.add(Edge.RIGHT)
        if (createHorizontalRect(left, top).contains(p.x, p.y)) hits.add(Edge.TOP)
        if (createHorizontalRect(left, bottom).contains(p.x, p.y)) hits.add(Edge.BOTTOM)

        return hits
    }

    /**
     * Fits the image into a 200 dp square and resizes both the image view and this view. If
     * fitSizeWithin turns 1200x1600 into 450x600, displayScale is 600/1600 = 0.375.
     */
    private fun applyImageSize(size: Size) {
        val maxSide = dpToPx(200, context)
        val constraints = Size(maxSide, maxSide)
        val displaySize: Size = fitSizeWithin(constraints, size)
        val targetWidth = displaySize.width
        val targetHeight = displaySize.height
        displayScale = targetHeight.toFloat() / size.height.toFloat()

        frameView.applySizes(Size(targetWidth, targetHeight), size)

        val margin = dpToPx(5, context)

        // Anchored to the end edge, 16 dp in from it and 48 dp below the top of contentBounds,
        // with 5 dp extra in each direction.
        layoutParams = FrameLayout.LayoutParams(
                targetWidth + margin, targetHeight + margin, Gravity.END
        ).apply {
            marginEnd = dpToPx(16, context)
            topMargin = dpToPx(48, context) + contentBounds.top.toInt()
        }
        layoutPending = true
    }

    /**
     * Called on ACTION_UP in crop mode: turns off the editing cues, drops grabbed handles and
     * crops the image to the rect divided by the zoom; at zoom 2, a rect from 100 to 300 becomes
     * 50 to 150.
     */
    private fun settleCrop() {
        cropFrameView.setGridVisible(false)
        frameView.setLooping(false)
        cropFrameView.setDimmed(false)
        hitHandles = null

        val rawCropRect = cropFrameView.cropRect

        if (rawCropRect.width() <= width || rawCropRect.height() <= height) {
            // maps the crop rect from the zoomed view into the unscaled image view
            val toImageRect: (RectF) -> RectF = { rect ->
                val scale = frameView.scaleX
                RectF(rect.left / scale, rect.top / scale, rect.right / scale, rect.bottom / scale)
            }
            frameView.cropTo(toImageRect(rawCropRect))
        }
    }


    /**
     * The listener is called at once with the current position, then after every move, zoom and
     * layout; x is relative to contentBounds.left, y is not.
     */
    fun setPositionListener(f: (PointF) -> Unit) {
        this.positionListener = f
        f(PointF(x - contentBounds.left, y))
    }

    /**
     * Called at once with the current zoom times displayScale.
     */
    fun setScaleListener(f: (Float) -> Unit) {
        this.scaleChangeListener = f
        f(frameView.scaleX * displayScale)
    }

    /**
     * Runs on the UI thread via post; an existing EraserFilter only gets new params, otherwise a
     * new one is installed.
     */
    fun applyEraserFilter(params: BackgroundEraserFilterParams) {
        post {
            if (frameView.renderFrame is EraserFilter) {
                (frameView.renderFrame as? EraserFilter)?.setParams(params)
            } else {
                frameView.setFrame(EraserFilter().apply { setParams(params) })
            }
        }
    }

    fun clearFilter() {
        frameView.setFrame(Filter())
    }

    fun releaseImage() {
        frameView.clearBitmapListener()
    }

    fun setContentBounds(bounds: RectF) {
        contentBounds = bounds
    }

    /**
     * Returns the container's native address and the shown frame index.
     */
    fun getSnapshotState(): Pair<Long, Int> = Pair(resultTimestamp, currentFrame)

    /**
     * The first image's size sets the display size; getImageInfo(0)!! throws if there is no first
     * image. The mask blend filter is installed before the images.
     */
    fun setArResult(arResult: ArModelUnpackResult) {
        resultTimestamp = arResult.images.nativeAddress
        val images = arResult.images
        val maskList = arResult.masks
        val firstImage = images.getImageInfo(0)!!
        applyImageSize(Size(firstImage.width, firstImage.height))
        frameView.setFrame(MaskBlendFilter(maskList))
        frameView.setImage(images)
    }

    /**
     * Unlike setArResult, keeps whatever filter is current and sets the image before sizing.
     */
    fun setImages(images: CompressedImageContainer) {
        resultTimestamp = images.nativeAddress
        val firstImage = images.getImageInfo(0)!!
        val imageSize = Size(firstImage.width, firstImage.height)
        frameView.setImage(images)
        applyImageSize(imageSize)
    }

    /**
     * Sets up frame count, mode, timing and sequences, then either starts autoplay at once or
     * shows one step.
     */
    fun applyModelParams(params: ModelPreviewParams) {
        totalFrames = params.previewContainer.count
        viewMode = params.rotationMode
        autoPlay = params.hasAutoRotation
        // Same clamp as stepFrame: -1 becomes 1 and totalFrames becomes totalFrames - 1.
        currentFrame = if (params.firstIndex == -1) 1 else if (params.firstIndex == totalFrames) totalFrames - 1 else params.firstIndex
        frameCount = IndexSequencer(viewMode).buildSequence(params.firstIndex, totalFrames, 1).size
        val totalPlaybackTime = params.autorotateTime * 1000
        // Spreads the autorotate time over one pass: 3 seconds over 60 frames gives 3000 / 60 = 50
        // ms; a frameCount of 0 divides by 1.
        frameIntervalMs = (totalPlaybackTime / (nullIfFalse(frameCount == 0, 1) ?: frameCount)).toLong()


        // In LOOP and DO_NOT_LOOP both sequences wrap this same instance.
        val boundedIndexing = BoundedIndexing(null, null, totalFrames, 3)

        when(viewMode) {
            PlaybackMode.LOOP -> {
                forwardSequence = LoopingIndexing(boundedIndexing)
                backwardSequence = LoopingIndexing(boundedIndexing)
            }
            PlaybackMode.DO_NOT_LOOP -> {
                forwardSequence = boundedIndexing
                backwardSequence = RetryingIndexing(boundedIndexing)
            }
            PlaybackMode.BOOMERANG -> {
                forwardSequence = if (totalFrames > 3) RetryingIndexing(boundedIndexing) else boundedIndexing
                // With three or fewer frames, BOOMERANG uses a separate BoundedIndexing for the
                // backward direction.
                backwardSequence = if (totalFrames > 3) RetryingIndexing(boundedIndexing) else BoundedIndexing(null, null, totalFrames, 3)
            }
        }

        // Both sequences start at the clamped first frame.
        forwardSequence?.seekTo(currentFrame)
        backwardSequence?.seekTo(currentFrame)
        frameView.setFrameRate(currentFrame)

        if (autoPlay) {
            scheduleAutoPlay(0L)
        } else {
            frameView.runOnRender(currentFrame, Runnable {
                stepFrame(1f, true)
            })
        }
    }

    fun requestBitmap(callback: (Bitmap) -> Unit) {
        frameView.setBitmapListener(callback)
    }

    /**
     * Inverse of the onLayout formula: with contentBounds 1000 wide starting at 0, xPercent 50 and
     * a 200 px view, x = 10 * 50 - 100 + 0 = 400.
     */
    fun applyPercentPosition() {
        if (xPercent != 0f || yPercent != 0f) {
            x = contentBounds.width() / 100f * xPercent - width / 2 + contentBounds.left
            y = contentBounds.height() / 100f * yPercent - height / 2 + contentBounds.top

            positionListener?.invoke(PointF(x - contentBounds.left, y))
        }
    }

    /**
     * Restarts autoplay only if the current params asked for it; scheduleAutoPlay ignores the call
     * if a loop already runs.
     */
    fun resumeAutoPlay() {
        if (autoPlay) {
            scheduleAutoPlay(0)
        }
    }

    /**
     * Flips crop mode together with the overlay's visibility.
     */
    fun toggleCropMode() {
        if (cropFrameView.visibility != View.VISIBLE) {
            cropMode = true
            cropFrameView.makeVisible()
        } else {
            cropFrameView.makeInvisible()
            cropMode = false
        }
    }

    /**
     * Stops any zoom animation and the autoplay loop; shutdownNow interrupts the worker's sleep,
     * and nulling the executor lets scheduleAutoPlay create a new one later.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (scaleAnimator != null) {
            scaleAnimator?.removeAllUpdateListeners()
            scaleAnimator?.cancel()
        }
        autoPlayRunning.set(false)
        autoPlayExecutor?.shutdownNow()
        autoPlayExecutor = null
    }

    /**
     * Runs its block once per applyImageSize call, after the new size is laid out.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (layoutPending) {
            layoutPending = false
            viewWidthAtLayout = width
            viewHeightAtLayout = height
            positionListener?.invoke(PointF(x - contentBounds.left, y))
            scaleChangeListener?.invoke(displayScale)
            // Centre as a percentage: a 200 px view at x 400 in 1000 px content from 0 gives (100
            // + 400) / 10 = 50.
            xPercent = (width * 0.5f + x - contentBounds.left) / (contentBounds.width() / 100.0f)
            yPercent = (height * 0.5f + y - contentBounds.top) / (contentBounds.height() / 100.0f)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector sees every event first, so scaling is already set when the switch
        // below runs.
        scaleDetector.onTouchEvent(event)

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                dragOffsetX = x - event.rawX
                dragOffsetY = y - event.rawY

                if (cropMode) {
                    val p = PointF(event.x, event.y)
                    hitHandles = hitTestHandles(p)
                    // Only one edge or a corner pair counts; zero hits or more than two leaves no
                    // handles.
                    if (hitHandles?.size !in 1..2) {
                        hitHandles = null
                    }
                    if (hitHandles != null) {
                        cropFrameView.setGridVisible(true)
                        cropFrameView.setDimmed(true)
                        frameView.setLooping(true)
                        interacting = true
                        selectionSnapshot = RectF(cropFrameView.cropRect)
                    }

                }
            }

            // Autoplay resumes after one second; the selection box is hidden after a drag and any
            // crop edit is committed before the flags reset.
            MotionEvent.ACTION_UP -> {
                if (autoPlay) {
                    scheduleAutoPlay(1000L)
                }
                if (dragging) {
                    overlayView.setSelectionBounds(null)
                }
                if (cropMode) {
                    settleCrop()
                }
                dragging = false
                scaleLocked = false
                interacting = false
            }

            MotionEvent.ACTION_MOVE -> {
                // The first move outside a drag stops autoplay and interrupts its worker.
                if (autoPlay && !dragging) {
                    autoPlayRunning.set(false)
                    autoPlayExecutor?.shutdownNow()
                    autoPlayExecutor = null
                }

                // Crop edit: each grabbed edge moves from its snapshot position by the finger
                // offset, kept inside the view.
                if (cropMode && !dragging && !scaling) {
                    interacting = true
                    cropFrameView.setGridVisible(true)
                    cropFrameView.setDimmed(true)
                    frameView.setLooping(true)
                    // Without grabbed handles the event is consumed here, skipping the gesture
                    // detector and super.
                    val handles = hitHandles ?: return true
                    // Because dragOffsetX is x minus the raw X at down, and x does not move during
                    // a crop edit, this equals the finger's travel since down.
                    val horizontalDelta = event.rawX + dragOffsetX - x
                    val verticalDelta = event.rawY + dragOffsetY - y
                    var newLeft = cropFrameView.cropRect.left
                    var newTop = cropFrameView.cropRect.top
                    var newRight = cropFrameView.cropRect.right
                    var newBottom = cropFrameView.cropRect.bottom

                    for (handle in handles) {
                        when (handle) {
                            Edge.TOP -> {
                                val verticalOffset = selectionSnapshot.top + verticalDelta
                                val nextTop = nullIfFalse(verticalOffset > 0f, verticalOffset) ?: 0f
                                newTop = nextTop
                            }
                            Edge.LEFT -> {
                                val nextLeft = selectionSnapshot.left + horizontalDelta
                                newLeft = nullIfFalse(nextLeft > 0f, nextLeft) ?: 0f
                            }
                            Edge.BOTTOM -> {
                                val verticalOffset = selectionSnapshot.bottom + verticalDelta
                                newBottom = nullIfFalse(verticalOffset < height, verticalOffset) ?: height.toFloat()
                            }
                            Edge.RIGHT -> {
                                val horizontalOffset = selectionSnapshot.right + horizontalDelta
                                newRight = nullIfFalse(horizontalOffset < width, horizontalOffset) ?: width.toFloat()
                            }
                        }
                    }

                    // Despite the names these are minimum-size checks: an axis whose new size is
                    // at most half the layout size keeps its old edges, so with a 400 px layout
                    // width any width of 200 or less is refused.
                    val horizontalOverflow = newRight - newLeft <= viewWidthAtLayout * 0.5f
                    val verticalOverflow = newBottom - newTop <= viewHeightAtLayout * 0.5f

                    if (!horizontalOverflow) {
                        cropFrameView.cropRect.left = newLeft
                        cropFrameView.cropRect.right = newRight
                    }
                    if (!verticalOverflow) {
                        cropFrameView.cropRect.top = newTop
                        cropFrameView.cropRect.bottom = newBottom
                    }

                    cropFrameView.invalidate()
                }
                else if (dragging && !scaleLocked) {
                    val nextX = event.rawX + dragOffsetX
                    val nextY = event.rawY + dragOffsetY
                    val centerX = cropFrameView.cropRect.width() / 2 + nextX + cropFrameView.cropRect.left
                    val centerY = cropFrameView.cropRect.height() / 2 + nextY + cropFrameView.cropRect.top

                    val horizontalOverflow = centerX < contentBounds.left || centerX > contentBounds.right
                    val verticalOverflow = centerY < contentBounds.top || centerY > contentBounds.bottom

                    if (!horizontalOverflow) {
                        x = nextX
                        xPercent = (width * 0.5f + x - contentBounds.left) / (contentBounds.width() / 100.0f)
                    }
                    if (!verticalOverflow) {
                        y = nextY
                        yPercent = (height * 0.5f + y - contentBounds.top) / (contentBounds.height() / 100.0f)
                    }

                    positionListener?.invoke(PointF(x - contentBounds.left, y))
                }
            }
        }

        // Outside crop mode the gesture detector also gets the event, to start drags and step
        // frames.
        if (!cropMode) {
            gestureDetector.onTouchEvent(event)
        }

        return super.onTouchEvent(event)
    }

    // starts moving the whole preview unless another gesture is already in progress
    fun tryStartDrag(): Boolean {
        // Refused while another gesture holds the touch; outside crop mode the selection box
        // follows the crop rect, in crop mode the grid is hidden.
        if (!interacting && !scaleLocked) {
            dragging = true
            if (!cropMode) {
                overlayView.setSelectionBounds(cropFrameView.cropRect)
            }
            else {
                cropFrameView.setGridVisible(false)
            }
            return true
        }
        return false
    }

    /**
     * Leaves crop mode when the point lies in none of the edge strips.
     */
    fun hideCropOnEmptyTap(position: PointF) {
        if (hitTestHandles(position).isEmpty()) {
            if (cropMode) {
                toggleCropMode()
            }
        }
    }

    companion object {
        /**
         * Bounds that clampZoom animates back into; pinch steps may briefly go past them, down to
         * 0.35 and up to 21.2.
         */
        private const val MAX_ZOOM = 20.0f
        private const val MIN_ZOOM = 0.5f
    }
}
