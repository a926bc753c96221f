/*
 * Shows a loaded model in a review screen and records the live preview to a video. onPostCreate
 * creates the VideoCreator, subscribes to the view model's loading, frame-index and AR-ready data,
 * and starts loading the model. onPostViewCreated builds the CameraController, wires the review
 * view's callbacks, applies any background-eraser result passed back through navigation, and
 * subscribes to the render data. The atomic recordingActive flag is shared by the view's
 * visibility callback, onPause and the background loop in startRecording. That loop draws frames
 * until the flag clears, then saves the video and reports the outcome.
 */
package com.zenvevel.threedshot.ui.review

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zenvevel.binding.ReviewBinding
import com.zenvevel.camera.CameraController
import com.zenvevel.cleanup.ReflectiveReleaser
import com.zenvevel.common.entity.Model
import com.zenvevel.dialog2.CenteredAlertDialogFragment
import com.zenvevel.threedshot.util.safeDismiss
import com.zenvevel.extensions.clearResult
import com.zenvevel.extensions.findHomeFragment
import com.zenvevel.threedshot.util.showDialog
import com.zenvevel.extensions.getResultLiveData
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.nativeframework.imaging.CompressedImageContainer
import com.zenvevel.modelpreview.ModelPreviewParams
import com.zenvevel.progress.ProgressDialogFragment
import com.zenvevel.snackbar.LoadingSnackbarBuilder
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.ArModelUnpackResult
import com.zenvevel.threedshot.domain.entity.BackgroundEraserFilterParams
import com.zenvevel.threedshot.domain.entity.CapturingType
import com.zenvevel.threedshot.ui.main.MainActivity
import com.zenvevel.tutorial2.ProductReviewTutorial
import com.zenvevel.tutorial2.ShortReviewTutorial
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.video2.VideoCreator
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class ReviewFragment : BaseFragment<ReviewViewModel, ReviewBinding>() {

    private val args by navArgs<ReviewFragmentArgs>()
    /**
     * Read from the navigation arguments on every access; its hasAr flag decides cropping, the
     * tutorial type and the capture type.
     */
    private val model: Model
        get() = args.model
    /**
     * Atomic because the UI thread writes it while the startRecording loop polls it on
     * Dispatchers.Default.
     */
    private var recordingActive: AtomicBoolean? = AtomicBoolean(false)
    private var releaser: ReflectiveReleaser? = ReflectiveReleaser(ReviewFragment::class)
    /**
     * Lets only the first onResume disconnect the renderer.
     */
    private var firstResume = true
    private var recorder: VideoCreator? = null
    private var renderer: CameraController? = null
    /**
     * Only one of these two tutorials is used for a given model, chosen by model.hasAr; each is
     * built once, on first need.
     */
    private var defaultCapture: ProductReviewTutorial? = null
    private var arCapture: ShortReviewTutorial? = null
    private var processingDialog: ProgressDialogFragment? = null
    private var saveFailedDialog: CenteredAlertDialogFragment? = null
    private var savingSnackbar: Snackbar? = null

    override fun onPostCreate() {
        recorder = VideoCreator(context)
        // request home fragment to hide bottom navigation bar
        findHomeFragment()?.setBottomNavVisible(false)
        // Observed with the fragment as owner, because the view does not exist yet at this point.
        viewModel.loading.observe(this) { onProgressVisibilityChanged(it) }
        viewModel.frameIndex.observe(this) { onProgressChanged(it) }
        viewModel.arReady.observe(this) { onProcessingChanged(it) }
        viewModel.loadModel(model)
    }

    override fun onPostViewCreated() {
        renderer = CameraController(context, null, null, null, 14)
        binding?.reviewView?.run {
            setCropEnabled(model.hasAr)
            setOnPanelClick(this@ReviewFragment::onBackClick)
            // Always passes true, so pressing the controls goes to showCaptureDialog(true) and
            // shows the tutorial.
            setOnControlsListener { setRecordingFlag(true) }
            setOnCropModeChange { renderer?.disconnect() }
            setTimeCallback { length, count -> viewModel.requestFrame(length, count) }
            // Each true value launches a fresh startRecording loop; false clears the flag, which
            // ends the running loop and triggers the save.
            setVisibilityListener {
                if (it) {
                    recordingActive?.set(true)
                    startRecording()
                } else recordingActive?.set(false)
            }
            setOnRectListener { bounds -> recorder?.setBounds(bounds) }
            setProgressListener { recorder?.setSpeed(it) }
            // Result sent back by a later screen: true resets the preview and drops the eraser
            // params, while false applies any returned params. Both keys are cleared afterwards,
            // so the next view creation does not apply them again.
            getResultLiveData<Boolean>("ARG_SHOULD_DISABLE_BG_FILTER")?.value?.let { result ->
                if (result) {
                    resumePreview()
                    viewModel.clearEraserParams()
                } else {
                    getResultLiveData<BackgroundEraserFilterParams>()?.value?.let { viewModel.setEraserParams(it) }
                    clearResult<BackgroundEraserFilterParams>()
                }
                clearResult<Boolean>("ARG_SHOULD_DISABLE_BG_FILTER")
            }
            renderer?.setPreviewView(getTextureView())
            renderer?.let { CameraController.restart(it, null, 1) }
        }
        // Observed with viewLifecycleOwner, so these observers go away when the view is destroyed.
        viewModel.eraserParams.observe(viewLifecycleOwner) { onEraserParamsChanged(it) }
        viewModel.renderParams.observe(viewLifecycleOwner) { onArParamsChanged(it) }
        viewModel.compressedImage.observe(viewLifecycleOwner) { onImagesReady(it) }
        viewModel.packInfo.observe(viewLifecycleOwner) { onArResultChanged(it) }
    }

    override fun onPause() {
        // Clearing the flag stops the frame loop, which then saves the video; hiding the toolbar
        // waits until the fragment is resumed again.
        if (recordingActive?.get() == true) {
            recordingActive?.set(false)
            binding?.reviewView?.let { reviewView ->
                lifecycleScope.launchWhenResumed { reviewView.hideToolbar() }
            }
        }
        // Paired with stopRecording in onResume.
        renderer?.startRecording()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.reviewView?.resetPreview()
        renderer?.stopRecording()
        if (firstResume) {
            firstResume = false
            renderer?.disconnect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        renderer?.pausePreview()
        // Dismissed here so the saving snackbar does not remain on screen after the fragment is
        // gone.
        savingSnackbar?.dismiss()
    }

    override val viewModelClass: Class<ReviewViewModel> get() = ReviewViewModel::class.java

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ReviewBinding get() =
        { inflater, parent, attach -> ReviewBinding.inflate(inflater, parent!!, attach) }

    override fun onBackClick() {
        viewModel.releaseResources()
        // Launched in GlobalScope so the release can finish after the fragment's own scope is
        // cancelled by navigating away.
        GlobalScope.launch { releaser?.release(this@ReviewFragment) }
        navController.navigateUp()
    }

    /**
     * With enabled false and the tutorial currently added, it is dismissed. In every other case
     * showCaptureDialog runs, which for false only builds the tutorial without showing it. For
     * example, arReady true leads here with false and closes an open tutorial.
     */
    private fun setRecordingFlag(enabled: Boolean) {
        val current = nullIfFalse(model.hasAr, arCapture) ?: defaultCapture
        if (!enabled && current?.isAdded == true) current.safeDismiss()
        else showCaptureDialog(enabled)
    }

    private fun showCaptureDialog(enabled: Boolean) {
        var capture = nullIfFalse(model.hasAr, arCapture) ?: defaultCapture
        // Built on the first call and stored in the matching field. Either way
        // StartCaptureAction(this, type) becomes the callback that runs once the tutorial is
        // passed.
        if (capture == null)  {
            val type = nullIfFalse(model.hasAr, CapturingType.REVIEW_AR) ?: CapturingType.REVIEW
            val action = StartCaptureAction(this@ReviewFragment, type)
            when (type) {
                CapturingType.REVIEW_AR -> ShortReviewTutorial().also {
                    it.setCompletionCallback(action)
                    arCapture = it
                }
                else -> ProductReviewTutorial().also {
                    it.setOnTutorPassed(action)
                    defaultCapture = it
                }
            }
            capture = defaultCapture ?: arCapture
        }
        if (enabled && capture != null) {
            capture.showDialog(activity?.supportFragmentManager, lifecycleScope)
        }
    }

    private fun startRecording() {
        // Written by the bitmap listener and read by the loop below. Until the first bitmap
        // arrives, frame.get()!! throws, the catch prints it, and the loop retries.
        val frame = AtomicReference<Bitmap?>(null)
        binding?.reviewView?.setBitmapListener { newFrame -> frame.set(newFrame) }
        // Runs on Dispatchers.Default so the busy frame loop stays off the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            recorder?.startRecording()
            binding?.reviewView?.setOnZoomListener(ZoomHandler(this@ReviewFragment))
            binding?.reviewView?.setPointListener(TouchPointHandler(this@ReviewFragment))
            val cameraPreview = binding?.reviewView?.getTextureView()
            // feed preview frames to the recorder until recording is switched off
            while (recordingActive?.get() == true) {
                try {
                    recorder?.drawFrame(cameraPreview?.bitmap!!, frame.get()!!)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            showSavingSnackbar()
            // Set only by the failure callback of stopRecording, so the success snackbar is
            // skipped after a failed save.
            var saveFailed = false
            recorder?.stopRecording {
                saveFailed = true
                showSaveFailedDialog()
            }
            binding?.reviewView?.stopPreview()
            savingSnackbar?.dismiss()
            if (!saveFailed) context?.getString(R.string.threedshot_status_video_save_success)?.let { showSnackbar(it) }
        }
    }

    companion object {
        // Reached by the Java zoom and point handlers, which can't see the private recorder.
        @JvmStatic
        fun getRecorder(fragment: ReviewFragment): VideoCreator? = fragment.recorder
    }

    /**
     * The dialog is built once, with StopReviewAction as its action. On hide it is reset to 0 so
     * the next show starts empty.
     */
    private fun onProgressVisibilityChanged(show: Boolean) {
        if (processingDialog == null) processingDialog = ProgressDialogFragment.ProgressDialogBuilder(
            R.string.threedshot_status_processing, StopReviewAction(this), true
        ).build()
        if (show) processingDialog?.let {
            it.showDialog(activity?.supportFragmentManager, lifecycleScope, false)
        }
        if (!show && processingDialog?.isAdded == true) {
            processingDialog?.safeDismiss()
            processingDialog?.setProgress(0)
        }
    }

    private fun onArParamsChanged(params: ModelPreviewParams) {
        binding?.reviewView?.applyParams(params)
    }

    private fun onArResultChanged(result: ArModelUnpackResult) {
        binding?.reviewView?.applyArResult(result)
    }

    private fun onImagesReady(data: CompressedImageContainer) {
        binding?.reviewView?.applyPacks(data)
    }

    private fun onEraserParamsChanged(data: BackgroundEraserFilterParams?) {
        // Null params are ignored, so clearing them leaves the eraser already applied on the view
        // unchanged.
        data?.let { binding?.reviewView?.applyBackgroundEraser(it) }
    }

    private fun onProcessingChanged(ready: Boolean) {
        // arReady true dismisses the capture tutorial; false offers it.
        setRecordingFlag(!ready)
    }

    private fun onProgressChanged(value: Int) {
        // Progress is applied only while the dialog is showing, or after building it when it did
        // not exist yet. A built but hidden dialog ignores the update; for example, a value of 40
        // arriving after a dismiss is dropped.
        if (processingDialog == null || processingDialog?.isAdded == true) {
            if (processingDialog == null) processingDialog = ProgressDialogFragment.ProgressDialogBuilder(
                R.string.threedshot_status_processing, StopReviewAction(this), true
            ).build()
            processingDialog?.setProgress(value)
        }
    }

    private fun showSaveFailedDialog() {
        // Built once and reused for every later failure.
        if (saveFailedDialog == null) saveFailedDialog = 
            CenteredAlertDialogFragment.CenteredAlertDialogResBuilder(null, R.string.threedshot_messages_saving_video_failed, null, null).build()
        saveFailedDialog?.let { it.showDialog(activity?.supportFragmentManager, lifecycleScope) }
    }

    private fun showSavingSnackbar() {
        // Stays null when there is no context or the activity is not a MainActivity. The next call
        // tries again, and show is skipped meanwhile.
        if (savingSnackbar == null) savingSnackbar = 
            context?.getString(R.string.threedshot_status_saving)?.let { string ->
                (activity as? MainActivity)?.let { LoadingSnackbarBuilder().setActivity(it).setMessage(string).build() }
            }
        savingSnackbar?.show()
    }
}
