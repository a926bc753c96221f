/*
 * Builds the review screen as a FrameLayout that stacks a preview, a top controls bar, a bottom
 * mode toggle, a panel and an overlay, and connects their callbacks to one another. Three flags,
 * expanded, ready and busy, are written by the toggle and panel callbacks and read by
 * onCropClicked. That method toggles the panel and overlay only when the view is ready and
 * expanded and not busy. A mode change locks the toggle, starts four 350 ms animations on the
 * children and posts a ReviewViewHideRunnable timed to run as they end. The public setters and
 * apply methods hand each listener or piece of data straight to the child that owns it.
 */
package com.zenvevel.threedshot.uicomponents.review

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.getDrawableCompat
import com.zenvevel.modelpreview.ModelPreviewParams
import com.zenvevel.nativeframework.imaging.CompressedImageContainer
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.ArModelUnpackResult
import com.zenvevel.threedshot.domain.entity.BackgroundEraserFilterParams

@SuppressLint("ViewConstructor")
internal class ReviewView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Holds the last cropMode value passed in by the bottom toggle's mode callback.
     */
    private var expanded: Boolean = false
        set(value) {
            field = value
        }

    /**
     * Holds the last visibility state reported by the panel's visibility listener.
     */
    private var ready: Boolean = false
        set(value) {
            field = value
        }

    /**
     * Holds the panel's last selected flag, set in the same visibility listener.
     */
    private var busy: Boolean = false
        set(value) {
            field = value
        }

    /**
     * These helpers take the view as an explicit argument and can read its private members,
     * because a companion object is inside the class's scope.
     */
    private companion object {
        private fun cancelFadeAnimations(reviewView: ReviewView) {
            reviewView.fadeOutAnimation.cancel()
            reviewView.fadeInAnimation.cancel()
        }

        private fun onCropClicked(reviewView: ReviewView, view: View) {
            // A click on the preview does nothing unless all three flags allow it; for example,
            // while expanded is false, clicks are ignored.
            if (!reviewView.ready || !reviewView.expanded || reviewView.busy) {
                return
            }

            reviewView.toolbar.toggle()
            reviewView.overlayView.toggleVisibility()
        }

        private fun applyArResult(reviewView: ReviewView, arResult: ArModelUnpackResult) {
            reviewView.previewView.setArResult(arResult)
        }

        private fun applyPacks(reviewView: ReviewView, packs: CompressedImageContainer) {
            reviewView.previewView.setImages(packs)
        }

        private fun applyParams(reviewView: ReviewView, params: ModelPreviewParams) {
            reviewView.previewView.setFilterParams(params)
        }

        private fun setExpanded(reviewView: ReviewView, expanded: Boolean) {
            reviewView.expanded = expanded
        }

        private fun isExpanded(reviewView: ReviewView): Boolean {
            return reviewView.expanded
        }

        private fun setBusy(reviewView: ReviewView, busy: Boolean) {
            reviewView.busy = busy
        }

        // Reached by the Java animation listeners and runnables, which can't see the private views.
        @JvmStatic
        fun getControlsView(reviewView: ReviewView): ReviewToolbarView = reviewView.controlsView

        /**
         * Gives the same outside access to the bottom toggle.
         */
        @JvmStatic
        fun getBottomPanel(reviewView: ReviewView): ReviewModeToggle = reviewView.bottomPanel

    }

    private val toolbarHeight: Int = 65.dpToPx(context)

    /**
     * Each fade is a single Animation instance, and each is started on both bottomPanel and
     * controlsView together.
     */
    private val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
        interpolator = DecelerateInterpolator()
        duration = 350
    }

    private val fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
        interpolator = DecelerateInterpolator()
        duration = 350
    }

    private val previewView = ReviewContainerView(context)
    private val controlsView = ReviewToolbarView(context)
    private val bottomPanel = ReviewModeToggle(context)
    private val toolbar = ReviewPanelView(context)
    private var overlayView = ReviewControlsView(context)

    private var visibilityListener: ((Boolean) -> Unit)? = null

    init {
        background = context.getDrawableCompat(R.color.colorPrimary)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT).apply { topMargin = 14.dpToPx(context) }

        // Both fade listeners receive this view, so they can reach its children through the
        // @JvmStatic getters.
        fadeInAnimation.setAnimationListener(ShowReviewButtonsListener(this@ReviewView))
        fadeOutAnimation.setAnimationListener(HideReviewButtonsListener(this@ReviewView))

        previewView.apply {
            setOnClickListener { view -> onCropClicked(this@ReviewView, view) }

            // controlsView gets the frame width at once. The panel and overlay updates are posted,
            // so they run later on the UI thread, after the current message such as a layout pass
            // has finished.
            setOnSizeListener { size ->
                controlsView.setTargetWidth(size.width)

                toolbar.post { toolbar.computeShownY(size.height) }
                overlayView.post { overlayView.applySize(size) }
            }
        }
        addView(previewView)

        addView(controlsView)

        bottomPanel.apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    toolbarHeight, Gravity.BOTTOM)

            // The mode change sets expanded and locks the toggle, then starts the four child
            // animations with the same cropMode and 350 ms duration. The runnable is posted with
            // the same 350 ms delay, so it runs as they finish.
            setModeChangedCallback { cropMode ->
                setExpanded(this@ReviewView, cropMode)

                bottomPanel.setLocked(true)

                previewView.animateReveal(cropMode, 350)
                controlsView.animateTheme(cropMode, 350)
                toolbar.animateY(cropMode, 350)
                overlayView.animateLayout(cropMode, 350)

                this@ReviewView.postDelayed(ReviewViewHideRunnable(this@ReviewView), 350)
            }
        }
        addView(bottomPanel)

        toolbar.apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }

            // Any running fade is cancelled first, so only one fade direction is in progress at a
            // time.
            setVisibilityListener { state, selected ->
                cancelFadeAnimations(this@ReviewView)

                ready = state
                visibilityListener?.invoke(state)

                setBusy(this@ReviewView, selected)

                overlayView.animateButtons(state)

                // When the panel reports shown, the toggle and controls fade out; if the view is
                // expanded and nothing is selected, the overlay and panel also fade over 350 ms.
                // When it reports hidden, the fades run the other way and their alpha returns at
                // once with duration 0.
                if (state) {
                    bottomPanel.startAnimation(fadeOutAnimation)
                    controlsView.startAnimation(fadeOutAnimation)
                    if (isExpanded(this@ReviewView) && !selected) {
                        overlayView.animateAlpha(false, 350)
                        toolbar.animateAlpha(false, 350)
                    }
                } else {
                    bottomPanel.startAnimation(fadeInAnimation)
                    controlsView.startAnimation(fadeInAnimation)
                    if (isExpanded(this@ReviewView) && !selected) {
                        overlayView.animateAlpha(true, 0)
                        toolbar.animateAlpha(true, 0)
                    }
                }
            }
        }
        addView(toolbar)

        overlayView.apply {
            // Passed as a function reference, so the overlay's crop event calls
            // previewView.pauseRendering directly.
            setOnCropListener(previewView::pauseRendering)
        }
        addView(overlayView)
    }

    /**
     * Stops any fade still running when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fadeOutAnimation.cancel()
        fadeInAnimation.cancel()
    }

    fun setBitmapListener(block: (bitmap: Bitmap) -> Unit) {
        previewView.setOnBitmapListener(block)
    }

    fun applyBackgroundEraser(params: BackgroundEraserFilterParams) {
        previewView.applyBackgroundEraser(params)
    }

    fun setOnControlsListener(block: () -> Unit) {
        controlsView.setOnHelpClickListener(block)
    }

    fun setVisibilityListener(block: (connected: Boolean) -> Unit) {
        this.visibilityListener = block
    }

    fun setOnZoomListener(block: (factor: Float) -> Unit) {
        previewView.setOnPositionListener(block)
    }

    fun getTextureView(): TextureView {
        return previewView.getTextureView()
    }

    fun resetPreview() {
        previewView.resetRendering()
    }

    fun setOnRectListener(block: (rect: RectF) -> Unit) {
        previewView.setOnRectChangeListener(block)
    }

    fun setOnPanelClick(block: () -> Unit) {
        controlsView.setOnBackClickListener(block)
    }

    fun setCropEnabled(enable: Boolean) {
        overlayView.setLocked(enable)
    }

    fun hideToolbar() {
        toolbar.applyState(false, false)
    }

    fun resumePreview() {
        previewView.resumeRendering()
    }

    fun stopPreview() {
        previewView.stopRendering()
    }

    fun setOnCropModeChange(block: () -> Unit) {
        overlayView.setOnFlipListener(block)
    }

    fun setPointListener(block: (point: PointF) -> Unit) {
        previewView.setOnPointListener(block)
    }

    /**
     * Each time the overlay's alpha changes, this reads the preview's frame stats, splits them
     * into time and frames, and passes both to the caller's block.
     */
    fun setTimeCallback(block: (time: Long, frames: Int) -> Unit) {
        overlayView.setOnChangeAlphaListener {
            val (time, frames) = previewView.getFrameStats()
            block(time, frames)
        }
    }

    fun setProgressListener(block: (progress: Float) -> Unit) {
        previewView.setOnScaleListener(block)
    }

    fun applyArResult(arResult: ArModelUnpackResult) {
        // Inside the class, this two-argument call resolves to the companion helper of the same
        // name, not back to this one-argument method, so it does not recurse.
        applyArResult(this, arResult)
    }

    fun applyPacks(packs: CompressedImageContainer) {
        applyPacks(this, packs)
    }

    fun applyParams(params: ModelPreviewParams) {
        applyParams(this, params)
    }
}
