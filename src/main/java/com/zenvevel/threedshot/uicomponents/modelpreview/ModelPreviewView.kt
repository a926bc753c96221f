/*
 * Shows a rotatable multi-frame model preview inside a card, stacked above a hidden crop photo and
 * below a fading grid overlay and a drag hint. A caller feeds a ModelProcessingInfo or
 * ModelPreviewParams, which stores the frame container, builds a RotationPlayer whose callback
 * pushes each frame into modelView, and registers a one-shot layout listener. When layout
 * completes, that listener loads the image, sizes the view, sets ready and builds
 * gestureController, and applyCrop polls for both before placing the crop. One-finger touches
 * scrub rotation through the player. Second-finger touches switch to pan and zoom, and crop bounds
 * go to cropListener when that finger lifts.
 */
package com.zenvevel.threedshot.uicomponents.modelpreview

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import com.zenvevel.selection.MaskSelectable
import com.zenvevel.selection.PointSelectable
import com.zenvevel.callout.CalloutPlacement
import com.zenvevel.callout.ModelBoundsCalculator
import com.zenvevel.cropview.DragHintView
import com.zenvevel.cropview.GridOverlayView
import com.zenvevel.cropview.ImageCropView
import com.zenvevel.modelpreview.ModelPreviewParams
import com.zenvevel.edgesnap.HorizontalEdgeSnapper
import com.zenvevel.edgesnap.VerticalEdgeSnapper
import com.zenvevel.edgesnap.ViewScaleAnimator
import com.zenvevel.edgesnap.ViewTransformAnimator
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.fitSizeWithin
import com.zenvevel.extensions.hideView
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.filter.FilterGroup
import com.zenvevel.filter.MaskBlendFilter
import com.zenvevel.uri.UriValidator
import com.zenvevel.mask.BlendMaskFilter
import com.zenvevel.nativeframework.imaging.CompressedImageContainer
import com.zenvevel.nativeframework.imaging.RawImage
import com.zenvevel.rotation.RotateOptions
import com.zenvevel.rotation.RotationPlayer
import com.zenvevel.gestures.PanListener
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode
import com.zenvevel.view.CompressedImageView
import com.google.android.material.card.MaterialCardView
import java.util.concurrent.atomic.AtomicBoolean

class ModelPreviewView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet?
) : MaterialCardView(context, attributes) {

    private enum class TouchMode { ONE_FINGER, TWO_FINGERS }

    /**
     * Default cropListener, so bounds can be reported with no null check before a real listener is
     * set.
     */
    private object NoOpRectListener : (RectF) -> Unit {
        override fun invoke(crop: RectF) = Unit
    }

    private val modelView = CompressedImageView(context)
    private val overlayView = GridOverlayView(context)

    private val pictureView = ImageCropView(context)
    private val cropOverlayView = DragHintView(context)
    /**
     * Pans only during a two-finger gesture while the grid overlay is shown; deltas are negated
     * before moving the transform.
     */
    private val panListener = PanListener { dx, dy ->
        if (touchMode == TouchMode.TWO_FINGERS && overlayVisible) {
            gestureController?.moveTo(-dx, -dy)
        }
    }

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleFactor = detector.scaleFactor

            // Only factors strictly between 0.8 and 1.2 reach zoomBy; a frame with a larger jump,
            // such as 1.25, is dropped but still reported as handled.
            if (scaleFactor <= 0.8 || scaleFactor >= 1.2) {
                return true
            }

            gestureController?.zoomBy(scaleFactor)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
            // Each pinch starts from a fresh scale state because the controller is reset when it
            // ends.
            gestureController?.resetScale()
        }
    }

    private val scaleDetector = ScaleGestureDetector(context, scaleListener)
    private val gestureDetector = GestureDetectorCompat(context, panListener)

    private var autoHide = false
    private var autoRotate: Boolean = false

    private var cropEnabled: Boolean = false

    /**
     * Passed as minScale to both edge snappers and as the limit of the zoom animator.
     */
    private val maxZoom = 3f

    private var overlayVisible: Boolean = false
    private var overlayAnimator: ObjectAnimator? = null

    /**
     * Set from the preview container's count; onFrameChanged uses it as the upper bound.
     */
    private var frameCount: Int = 0
    private var currentFrame: Int = 0
    private var mediaHeight: Int = 0
    private var mediaWidth: Int = 0
    private var imageContainer: CompressedImageContainer? = null

    private var playMode: PlaybackMode = PlaybackMode.BOOMERANG

    /**
     * Null between gestures; ONE_FINGER drives rotation scrubbing and TWO_FINGERS drives pan and
     * crop forwarding.
     */
    private var touchMode: TouchMode? = null
    private var gestureController: ViewTransformAnimator? = null
    private var cropCalculator: ModelBoundsCalculator? = null
    private var playbackController: RotationPlayer? = null

    /**
     * Receives the bounds from cropCalculator after a crop is applied and whenever a second finger
     * lifts.
     */
    var cropListener: (RectF) -> Unit = NoOpRectListener

    /**
     * Set to true only by applySize, once layout has sized the media; applyCrop waits on it.
     */
    private val ready = AtomicBoolean(false)

    // Maps out-of-range frame indices back into the playable range
    private fun onFrameChanged(frame: Int) {
        // With frameCount 36, 36 becomes 35 and -1 becomes 1; any other value, including -2 or 37,
        // passes through unchanged.
        currentFrame = when (frame) {
            -1 -> 1
            frameCount -> frameCount - 1
            else -> frame
        }
    }

    init {
        val a = context.theme.obtainStyledAttributes(
            attributes,
            R.styleable.ModelPreviewView,
            0,
            0
        )

        // Styleable index 1 sets autoHide, which pauses rotation and rendering while the view is
        // touched.
        autoHide = a.getBoolean(1, false)

        // FrameLayout draws later children on top, so the crop photo sits at the bottom and the
        // drag hint is the top layer.
        addView(pictureView)
        pictureView.hideView()

        addView(modelView)

        // The grid starts fully transparent; animateOverlay fades it in.
        overlayView.alpha = 0f
        addView(overlayView)

        val covParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        covParams.topMargin = 32.dpToPx(context)
        cropOverlayView.layoutParams = covParams
        addView(cropOverlayView)
        cropOverlayView.hideView()

        // Styleable index 0 chooses a flat card with zero radius over the stroked, rounded one.
        val placeholder = a.getBoolean(0, false)
        a.recycle()
        setCardElevation(0f)
        if (placeholder) {
            setRadius(context.resources.getDimension(R.dimen.zero))
        } else {
            setStrokeColor(context.getColor(R.color.gray40))
            setStrokeWidth(1)
            setRadius(context.resources.getDimension(R.dimen.corner_radius))
        }
        setDragged(false)
        setCardBackgroundColor(context.getColor(R.color.white))
    }

    /**
     * Runs only from the layout listener, after modelView has its final hit rect, so the snapper
     * bounds match the laid-out model.
     */
    private fun initGestures() {
        val rect = Rect()
        modelView.getHitRect(rect)
        val modelRect = RectF(rect)

        val horizontalEdgeSnapper = HorizontalEdgeSnapper(
            targetView = modelView,
            startBound = modelRect.left,
            endBound = modelRect.right,
            minScale = maxZoom,
            false
        )
        val verticalEdgeSnapper = VerticalEdgeSnapper(
            targetView = modelView,
            startBound = modelRect.top,
            endBound = modelRect.bottom,
            minScale = maxZoom,
            false
        )
        val zoomDecelerator = ViewScaleAnimator(
            modelView,
            maxZoom,
            false
        )

        gestureController = ViewTransformAnimator(
            horizontalEdgeSnapper,
            verticalEdgeSnapper,
            zoomDecelerator
        )

        setOnTouchListener { view, event ->
            val diff = event.rawX / context.resources.displayMetrics.density
            var mode: TouchMode? = null
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // An autoHide touch halts auto-rotation and rendering until ACTION_UP
                    // schedules a resume 1000 ms later.
                    if (autoHide) { pauseAnimation() }
                    touchMode = TouchMode.ONE_FINGER
                    playbackController?.startDrag(diff)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (touchMode == TouchMode.ONE_FINGER) {
                        playbackController?.drag(diff)
                    }

                    // Pinch input goes to the scale detector only while the overlay is shown.
                    if (overlayVisible) {
                        scaleDetector.onTouchEvent(event)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    touchMode = null
                    playbackController?.endDrag()

                    if (autoHide) {
                        postDelayed({ resumeAutoRotate() }, 1000)
                    }
                }
            }

            // crop view
            if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
                // With cropping enabled, the photo view also gets pointer changes, and the drag
                // hint fades out while a second finger is down.
                if (cropEnabled) {
                    pictureView.forwardTouch(event)
                    if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                        cropOverlayView.fade(false)
                    }
                    if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
                        cropOverlayView.fade(true)
                    }
                }

                // Pause auto rotate while a second finger is down
                if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                    if (autoHide) {
                        pauseAnimation()
                    }

                    // When a second finger lifts, mode stays null, so touchMode is cleared and
                    // later moves no longer scrub rotation until a new ACTION_DOWN.
                    mode = TouchMode.TWO_FINGERS
                } else {
                    cropCalculator?.bounds?.let(cropListener)
                }

                touchMode = mode
            }

            // Every event of a two-finger gesture, moves included, is forwarded to the crop photo.
            if (cropEnabled && touchMode == TouchMode.TWO_FINGERS) {
                pictureView.forwardTouch(event)
            }

            gestureDetector.onTouchEvent(event)
            true
        }
    }

    private inner class PreviewLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself first, so each registration runs once. If there is no container, or
            // no image info for currentFrame, gestures are never built and applyCrop keeps
            // polling.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            val container = imageContainer ?: return
            modelView.setImage(container)
            val info = container.getImageInfo(currentFrame) ?: return
            applySize(Size(info.width, info.height))
            initGestures()
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun applyImagesInfo(imagesInfo: ModelProcessingInfo) {
        // Throws if previewContainer is null. Frame state is set before the player is built, so
        // the first frame is already mapped into range.
        frameCount = imagesInfo.previewContainer!!.count
        imageContainer = imagesInfo.previewContainer
        playMode = imagesInfo.rotationMode
        onFrameChanged(imagesInfo.firstFrameIndex)

        playbackController = RotationPlayer(
            frameCount,
            imagesInfo.firstFrameIndex,
            RotateOptions(
                playMode,
                false,
                1000L,
                (imagesInfo.autoRotateTime * 1000).toLong(),
                0L, 0f, imagesInfo.ttc, 48
            ),
            {
                // Each frame from the player is mapped into range and then pushed to modelView.
                onFrameChanged(it)
                applyCurrentFrame()
            }
        ).apply {
            setFrameRange(0, frameCount)
            setLooping(autoRotate)
        }

        // Color.parseColor throws IllegalArgumentException if the string is not a recognised
        // colour.
        setCardBackgroundColor(Color.parseColor(imagesInfo.newBackgroundColor))

        viewTreeObserver.addOnGlobalLayoutListener(PreviewLayoutListener())

        // Safe to call before layout; applyCrop re-posts itself until the layout listener has
        // finished.
        applyCrop(imagesInfo.cropCoordinates)
    }

    private fun applySize(mediaSize: Size) {
        // The fitted result, not the raw media size, becomes mediaWidth and mediaHeight, which
        // CalloutPlacement and ModelBoundsCalculator use.
        val resizedSize = Size(width, height) fitSizeWithin mediaSize
        mediaWidth = resizedSize.width
        mediaHeight = resizedSize.height
        ready.set(true)

        cropCalculator = ModelBoundsCalculator(
            modelView,
            this,
            mediaWidth,
            mediaHeight
        )

        modelView.initImageView(mediaWidth, mediaHeight)
    }

    private fun applyCrop(coordinates: RectF) {
        if (!ready.get() || gestureController == null) {
            // Polls every 50 ms. There is no retry limit, so it continues as long as layout has
            // not produced gestureController.
            postDelayed({ applyCrop(coordinates) }, 50)
            return
        }

        // Turns the view size, fitted media size and requested rectangle into a scale and offset,
        // applied to modelView directly.
        val placedCallout = CalloutPlacement(
            width,
            height,
            mediaWidth,
            mediaHeight,
            coordinates
        )

        modelView.scaleX = placedCallout.scale
        modelView.scaleY = placedCallout.scale

        modelView.y = placedCallout.offsetY
        modelView.x = placedCallout.offsetX

        // After 200 ms, the transform animator gets a negligible move. The resulting bounds are
        // reported to cropListener after 750 ms.
        postDelayed({ gestureController?.moveTo(0.001f, 0.001f) }, 200)
        postDelayed({ cropCalculator?.bounds?.let(cropListener) }, 750)
    }

    fun captureBitmap(result: (Bitmap?, Throwable?) -> Unit) {
        pictureView.cropVisibleBitmap(result)
    }

    //region PUBLIC API
    fun pause() {
        modelView.stopRendering()
        if (autoHide) {
            pauseAnimation()
        }
        // Rendering stops here, but resume only re-enables auto-rotation, and only when autoHide
        // is set.
        playbackController?.stop()
    }

    fun resume() {
        if (autoHide) {
            playbackController?.setAutoRotateEnabled(true)
        }
    }

    fun setMasks(masks: List<RawImage>) {
        val scene = getScene()
        // If the scene already has a MaskBlendFilter that is not MaskSelectable, its blend is
        // switched back on and the new masks are not used.
        val existingFilter = scene?.flatFilters?.filterIsInstance<MaskBlendFilter>()?.firstOrNull {
            it !is MaskSelectable
        }

        if (existingFilter != null) {
            existingFilter.applyBlend(true)
            return
        }

        // A BlendMaskFilter is appended to the current scene's filter list, or to an empty list
        // when there is no scene. The old scene is then recycled and replaced by a new group.
        val allFilters = scene?.filters ?: mutableListOf()
        allFilters.add(BlendMaskFilter(masks))

        scene?.recycle()
        modelView.setFrame(FilterGroup(allFilters))
        post { modelView.requestRender() }
    }

    fun cropTo(rectF: RectF) {
        applyCrop(rectF)
    }

    fun selectAt(point: PointF) {
        val selectable = getScene()?.filters?.firstOrNull { it is PointSelectable } as? PointSelectable
        if (selectable == null) {
            // If no filter supports point selection yet, a PointTouchRunnable holding this view
            // and the point is posted after 500 ms.
            postDelayed(PointTouchRunnable(this, point), 500)
        } else {
            selectable.selectPoint(point.x, point.y)
            post { modelView.requestRender() }
        }
    }

    fun clearSelections() {
        // Turns off the blend on every non-selectable MaskBlendFilter, without requesting a
        // render.
        getScene()?.flatFilters?.filterIsInstance<MaskBlendFilter>()?.filter {
            it !is MaskSelectable
        }?.forEach {
            it.applyBlend(false)
        }
    }

    fun getScene(): FilterGroup? = modelView.renderFrame as? FilterGroup

    fun setScene(s: FilterGroup) {
        modelView.setFrame(s)
        post { modelView.requestRender() }
    }

    fun getCurrentFrame(): Int = currentFrame

    fun seekToFrame(frame: Int) {
        // currentFrame gets the mapped index, but the player receives the frame exactly as passed
        // in; drag(0f) follows the stop.
        onFrameChanged(frame)
        playbackController?.stop()
        playbackController?.setCurrentFrame(frame)
        playbackController?.drag(0f)
        modelView.setFrameRate(currentFrame)
    }

    fun setAutoHide(enabled: Boolean) {
        autoHide = enabled
    }

    fun setAutoRotate(enabled: Boolean) {
        playbackController?.setLooping(enabled)
        autoRotate = enabled
    }

    fun setImage(imageUri: Uri) {
        // The crop photo and drag hint are shown, and cropping is enabled, only when the URI
        // validates.
        if (UriValidator.validate(context.applicationContext, imageUri).isValid()) {
            pictureView.setImageUri(imageUri)
            pictureView.makeVisible()
            cropOverlayView.makeVisible()
            setCropEnabled(true)
        }
    }

    fun hideCropViews() {
        if (pictureView.visibility == View.VISIBLE) {
            pictureView.makeInvisible()
            cropOverlayView.makeInvisible()
        }
    }

    fun setCropEnabled(enabled: Boolean) {
        // The drag hint fades only while the crop photo is visible; the flag is stored either way.
        if (pictureView.visibility == View.VISIBLE) {
            cropOverlayView.fade(enabled)
        }
        cropEnabled = enabled
    }

    fun render() {
        modelView.requestRender()
    }

    fun animateOverlay(visible: Boolean) {
        // Repeating the current state is ignored, so an already running fade is not restarted.
        if (overlayVisible == visible) return

        overlayVisible = visible

        // The target alpha is 1f, or the 0f fallback when nullIfFalse returns null.
        val alpha = visible.nullIfFalse(1f) ?: 0f
        // A running fade is cancelled first, so the new one starts from the current alpha.
        overlayAnimator?.run {
            if (isRunning) {
                overlayAnimator?.cancel()
            }
        }

        overlayAnimator = ObjectAnimator().apply {
            setProperty(View.ALPHA)
            duration = 300
            interpolator = DecelerateInterpolator(2f)
            // With a single value, ObjectAnimator animates from the view's current alpha to this
            // one.
            setFloatValues(alpha)
            target = overlayView
        }
        overlayAnimator?.start()
    }

    fun applyParams(params: ModelPreviewParams) {
        frameCount = params.previewContainer.count
        imageContainer = params.previewContainer
        playMode = params.rotationMode

        onFrameChanged(params.firstIndex)

        // The old player, if any, gets the looping flag before it is replaced. The new player then
        // reads autoRotate, so both end up with params.reverse.
        autoRotate = params.reverse
        playbackController?.setLooping(params.reverse)

        playbackController = RotationPlayer(
            frameCount,
            params.firstIndex,
            RotateOptions(
                playMode,
                false,
                0L,
                (params.autorotateTime * 1000).toLong(),
                0L, 0f, params.ttc, 48
            ),
            {
                onFrameChanged(it)
                applyCurrentFrame()
            }
        ).apply {
            setFrameRange(0, frameCount)
            setLooping(autoRotate)
        }

        // As in applyImagesInfo, layout finishes the setup, but no crop is applied here.
        viewTreeObserver.addOnGlobalLayoutListener(PreviewLayoutListener())
    }

    private fun applyCurrentFrame() {
        modelView.setFrameRate(currentFrame)
    }

    fun setDurationSeconds(seconds: Int) {
        // Converts seconds to milliseconds, so 5 becomes 5000, and then re-sends currentFrame to
        // the player.
        playbackController?.setAutoRotateTime(seconds * 1000L)
        playbackController?.setCurrentFrame(currentFrame)
    }
    //endregion

    private fun pauseAnimation() {
        playbackController?.setAutoRotateEnabled(false)
        modelView.stopRendering()
    }

    private fun resumeAutoRotate() {
        playbackController?.setAutoRotateEnabled(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so the card is measured as tall as it is
        // wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
