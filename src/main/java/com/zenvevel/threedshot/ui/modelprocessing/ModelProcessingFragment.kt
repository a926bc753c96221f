/*
 * Drives a model-capture screen: on view creation it either restores a session from a cache id or
 * starts a new capture from the navigation arguments, then subscribes to the view model's streams
 * and mirrors each into the processing panel or into a progress or alert dialog. Dialogs live in
 * nullable fields; most are built on first need, reused, and shown or dismissed as their boolean
 * streams flip. Panel events are routed back to the view model or to the dialog helpers here.
 * Lifecycle callbacks pause and resume the panel preview, save state on stop and release
 * view-model state on destroy. The companion exposes private members through static functions that
 * take an instance.
 */
package com.zenvevel.threedshot.ui.modelprocessing

import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.FragmentModelProcessingBinding
import com.zenvevel.o5.ColorPickerDialog
import com.zenvevel.dialog.StopProcessConfirmationDialog
import com.zenvevel.dialog.StopUploadDialog
import com.zenvevel.dialog2.CenteredAlertDialogFragment
import com.zenvevel.dialog2.CenteredAlertDialogFragment.CenteredAlertDialogBuilder
import com.zenvevel.dialog2.CenteredAlertDialogFragment.CenteredAlertDialogResBuilder
import com.zenvevel.extensions.executeWhenAtLeast
import com.zenvevel.extensions.openUrl
import com.zenvevel.modeselector.ModeOptionsView
import com.zenvevel.progress.ProgressDialogFragment
import com.zenvevel.progress.ProgressDialogFragment.ProgressDialogBuilder
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker.ImagePickerBottomSheet
import com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingPanel
import com.zenvevel.threedshot.util.safeDismiss
import com.zenvevel.threedshot.util.showDialog as showSafe
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ModelProcessingFragment : BaseFragment<ModelProcessingViewModel, FragmentModelProcessingBinding>() {

    /**
     * Dialog references are held so the same instance can be reused and later dismissed. Null
     * means not built yet.
     */
    private var colorPicker: ColorPickerDialog? = null
    private var imagePickerDialog: ImagePickerBottomSheet? = null
    /**
     * Rebuilt on each showStopUploadDialog call, and dismissed by updateUploadStatus and
     * showAbortDialog.
     */
    private var loader: StopUploadDialog? = null
    /**
     * Built only on the first exit request. If the context was null then, it stays null and the
     * next exit request tries again.
     */
    private var abortPopup: StopProcessConfirmationDialog? = null
    private var mainStatus: ProgressDialogFragment? = null
    private var processingStatus: ProgressDialogFragment? = null
    private var uploadStatus: ProgressDialogFragment? = null
    private var networkErrorDialog: CenteredAlertDialogFragment? = null
    private var processingDialog: CenteredAlertDialogFragment? = null
    /**
     * Replaced by a new dialog for every non-null validation error.
     */
    private var replaceDialog: CenteredAlertDialogFragment? = null

    private val args by navArgs<ModelProcessingFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentModelProcessingBinding = FragmentModelProcessingBinding::inflate
    override val viewModelClass = ModelProcessingViewModel::class.java
    /**
     * Falls back to Unit when the binding or controller is gone, so back presses then do nothing
     * here.
     */
    override fun onBackClick() = getModelView()?.onBackPressed() ?: Unit

    override fun onPostViewCreated() {
        val viewModel = this.viewModel
        run {
            // A non-blank cache id selects the restore path. A blank or whitespace-only id starts
            // a fresh capture from the remaining arguments.
            if (args.infoCacheId.isNotBlank()) {
                val cacheId = args.infoCacheId
                // Restoring runs on the Default dispatcher inside the view model's scope, so its
                // lifetime follows the view model rather than this view.
                viewModel.viewModelScope.launch(Job() + Dispatchers.Default) {
                    viewModel.restoreFromCache(cacheId)
                }
            } else {
                val filePaths = args.filePaths.toList()
                val capturingType = args.capturingType
                val outputDirectoryPath = args.imageContainerAddress
                val mainAxis = args.rotationAngle
                val size = Size(args.inputWidth, args.inputHeight)
                val stride = args.zoomRatio

                // Arguments are positional: rotationAngle goes in as mainAxis and zoomRatio as
                // stride, so their order must match the view model's signature.
                viewModel.startModelCapture(
                    filePaths, capturingType, outputDirectoryPath, mainAxis, size, stride
                )
            }
        }

        run {
            // Every observer is bound to viewLifecycleOwner, so it stops when the view is
            // destroyed and is registered again when onPostViewCreated runs for a new view.
            viewModel.observeProcessingInfo().observe(viewLifecycleOwner) {
                getModelView()?.bindProcessingInfo(it)
            }

            viewModel.observeProcessedCount().observe(viewLifecycleOwner) {
                // Null counts are skipped. Progress only reaches the dialog once
                // updateProcessingStatus has built it; before that the call is a no-op.
                if (it != null) processingStatus?.setProgress(it)
            }

            viewModel.observeIsSubmitting().observe(viewLifecycleOwner) {
                updateProcessingStatus(it)
            }

            viewModel.observeUploadPercent().observe(viewLifecycleOwner) {
                // Same rule for upload progress: nothing happens until updateUploadStatus has
                // built uploadStatus.
                if (it != null) uploadStatus?.setProgress(it)
            }

            viewModel.observeIsUploading().observe(viewLifecycleOwner) {
                updateUploadStatus(it)
            }
            viewModel.observeIsConfirming().observe(viewLifecycleOwner, CompletionObserver(this))
            viewModel.observeIsShowingDialog().observe(viewLifecycleOwner) {
                updateNetworkErrorDialog(it)
            }

            viewModel.observeIsCheckingSku().observe(viewLifecycleOwner) {
                getModelView()?.setLoading(it)
            }

            viewModel.observeValidationError().observe(viewLifecycleOwner) {
                // showReplaceDialog ignores null, so clearing the error emits nothing visible.
                showReplaceDialog(it)
            }

            viewModel.observeIsLoadingModel().observe(viewLifecycleOwner) {
                // Only true opens the processing dialog; false leaves it as it is.
                showProcessingDialog(it)
            }

            viewModel.observeIsLoadingFiles().observe(viewLifecycleOwner) {
                getModelView()?.setSettingsActionEnabled(it)
            }

            viewModel.observeIsCancelling().observe(viewLifecycleOwner) {
                // The upload dialog is closed only when cancelling finishes. The isAdded check
                // skips a dialog that is not attached.
                if (!it) uploadStatus?.run { if (isAdded) safeDismiss() }
            }

            viewModel.observeRawImages().observe(viewLifecycleOwner) {
                getModelView()?.applyMasks(it)
            }

            viewModel.observeIsLoadingImages().observe(viewLifecycleOwner) {
                updateMainStatus(it)
            }

            viewModel.observeSegmentationProgress().observe(viewLifecycleOwner) {
                // Before updateMainStatus has built mainStatus, segmentation progress is dropped.
                mainStatus?.setProgress(it)
            }

            // This closes mainStatus independently of observeIsLoadingImages, so either stream
            // turning false hides it.
            viewModel.observeIsProcessing().observe(viewLifecycleOwner) {
                if (!it) mainStatus?.run { if (isAdded) safeDismiss() }
            }

            viewModel.observeCropRect().observe(viewLifecycleOwner) {
                getModelView()?.onCropRectChanged(it)
            }
        }

        // Listeners are wired only if the panel exists at this moment; with no controller, none of
        // them are registered.
        val panel = getModelView()
        if (panel != null) {
            panel.setOnTextChanged(::showSnackbar)
            panel.setOnExit {
                if (abortPopup == null) initAbortPopup()
                abortPopup?.show()
            }
            // The token and value pass through unchanged to validateAndCheckSku.
            panel.setOnPairSelected { token, value ->
                viewModel.validateAndCheckSku(token, value)
            }
            panel.setOnCancel {
                // Cancel on the panel opens an external page in place of calling the view model.
                openUrl("https://viewer.example/embed")
            }
            panel.setOnFinished(viewModel::onUploadClicked)
            panel.setOnBackgroundPicked(::showColorPicker)
            panel.setOnReset(viewModel::loadRawImages)
            panel.setOnDismissed(::showImagePicker)
            panel.setOnOverlayClosed(viewModel::clearSourceUri)
        }
    }

    override fun onPause() {
        super.onPause()
        getModelView()?.pausePreview()
    }

    override fun onResume() {
        super.onResume()
        getModelView()?.resumePreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resources are released first, then all state is cleared.
        viewModel.releaseResources()
        viewModel.clearAllState()
    }

    override fun onStop() {
        // Saved before the superclass handles the stop. Because onStop precedes onDestroy, the
        // state is written before onDestroy clears it.
        viewModel.saveProcessingState()
        super.onStop()
    }

    private fun getModelView(): ModelProcessingPanel? {
        // Returns null once the binding is gone or the controller is missing. Every caller uses
        // safe calls, so those calls become no-ops.
        return binding?.processingView?.getController()
    }

    private fun updateNetworkErrorDialog(show: Boolean) {
        if (show) {
            // Built once, so both callbacks stay bound to the view model seen at first
            // construction.
            if (networkErrorDialog == null) {
                networkErrorDialog = CenteredAlertDialogBuilder(
                    null, R.string.threedshot_messages_network_disconnect,
                    R.string.threedshot_buttontitles_cancel,
                    R.string.threedshot_buttontitles_retry,
                    UploadCanceledReference(viewModel) as () -> Unit,
                    ResumeUploadClickedReference(viewModel) as () -> Unit, null
                ).build()
            }
            // Shown through the activity's fragment manager with this fragment's lifecycleScope.
            // It stays null-tolerant when the activity is detached.
            networkErrorDialog?.showSafe(activity?.supportFragmentManager, lifecycleScope, false)
        } else {
            // When hiding, an unbuilt or unattached dialog is left alone.
            networkErrorDialog?.let {
                if (it.isAdded) it.safeDismiss()
            }
        }
    }

    private fun updateMainStatus(show: Boolean) {
        // Built even when the first value is false, so a false emission creates the dialog without
        // showing it.
        if (mainStatus == null) {
            mainStatus = ProgressDialogBuilder(
                R.string.threedshot_status_processing, CancelSegmentationAction(viewModel) as () -> Unit, true
            ).build()
        }
        if (show) mainStatus?.showSafe(activity?.supportFragmentManager, lifecycleScope, false)
        if (!show) mainStatus?.run { if (isAdded) safeDismiss() }
    }

    // Creates the confirmation popup shown when the panel requests an exit
    private fun initAbortPopup() {
        // With a null context this leaves abortPopup null, and the show call after it does
        // nothing.
        abortPopup = context?.let { StopProcessConfirmationDialog(it, ResetProcessingState(this), null) }
    }

    private fun showStopUploadDialog(flag: Boolean) {
        // Each call swaps in a new dialog and passes the flag through to its action.
        loader = context?.let { StopUploadDialog(it, UploadCancelOrResetAction(flag, this)) }
        loader?.show()
    }

    /**
     * Public. Building and showing a new confirmation dialog waits until the fragment is at least
     * RESUMED. The existing abort popup and stop-upload dialog are dismissed right away, without
     * waiting.
     */
    fun showAbortDialog(
        onAbortClicked: () -> Unit,
        onCanceled: () -> Unit
    ) {
        executeWhenAtLeast(
            action = {
                context?.let {
                    StopProcessConfirmationDialog(
                        it, ResetAndRunAction(this, onAbortClicked), InvokeReference(onCanceled) as () -> Unit
                    ).show()
                }
            },
            state = Lifecycle.State.RESUMED
        )
        abortPopup?.dismiss()
        loader?.dismiss()
    }

    private fun showColorPicker(currentValue: String, defaultValue: String) {
        // Created once with the current context. The color handler is attached only at that point.
        if (colorPicker == null) colorPicker = ColorPickerDialog(context).apply {
            val colorChangeHandler = ColorChangeHandler(this@ModelProcessingFragment)
            setColorCallback(colorChangeHandler)
        }
        // Each show resets both colors: the initial color from currentValue and the selected color
        // from defaultValue.
        colorPicker?.setInitialColor(currentValue)
        colorPicker?.setSelectedColor(defaultValue)
        colorPicker?.show()
    }

    private fun showImagePicker() {
        // A new single-selection sheet is made on every call and replaces the stored reference.
        val picker = ImagePickerBottomSheet().apply {
            setMultiSelectEnabled(false)
            setOnItemSelectedListener(ImageChangeHandler(this@ModelProcessingFragment))
        }
        imagePickerDialog = picker
        if (!picker.isAdded) {
            imagePickerDialog?.showSafe(activity?.supportFragmentManager, lifecycleScope, false)
        }
    }

    private fun showReplaceDialog(requestId: String?) {
        if (requestId != null) {
            // Whether the current step is the ModeOptionsView (settings closed, so the upload was
            // clicked) is read once here and fixed into both button handlers.
            val hasStateAdded = getModelView()?.currentStepView is ModeOptionsView
            // A fresh dialog per error id. Both handlers get the same hasStateAdded value, and
            // only the OK handler also gets the request id.
            replaceDialog = CenteredAlertDialogBuilder(
                null, R.string.threedshot_hints_replace_s_k_u,
                R.string.threedshot_buttontitles_ok,
                R.string.threedshot_buttontitles_cancel,
                SkuUpdateAction(hasStateAdded, this, requestId),
                ProcessingDialogVisibilityAction(hasStateAdded, this), null
            ).build()
            replaceDialog?.showSafe(activity?.supportFragmentManager, lifecycleScope, false)
        }
    }

    // Also closes the stop-upload dialog whenever the upload state changes
    private fun updateUploadStatus(show: Boolean) {
        // Built on first use and reused after that.
        if (uploadStatus == null) uploadStatus = ProgressDialogBuilder(
            R.string.threedshot_status_upload,
            DisableLoadingAction(this),
            true
        ).build()
        if (show) uploadStatus?.showSafe(activity?.supportFragmentManager, lifecycleScope, false)
        if (!show) uploadStatus?.run { if (isAdded) safeDismiss() }
        // The stop-upload dialog is dismissed on every emission, whether true or false.
        loader?.dismiss()
    }

    private fun updateProcessingStatus(show: Boolean) {
        // Built on first use and reused. ShowProgressAction is bound to this fragment at that
        // point.
        if (processingStatus == null) processingStatus = ProgressDialogBuilder(
            R.string.threedshot_status_processing,
            ShowProgressAction(this),
            true
        ).build()
        if (show) processingStatus?.showSafe(activity?.supportFragmentManager, lifecycleScope, false)
        // Hiding skips a dialog that was never attached.
        if (!show) processingStatus?.run { if (isAdded) safeDismiss() }
    }

    private fun showProcessingDialog(isLoading: Boolean) {
        if (isLoading) {
            // Built once and shown again on each true value. Nothing in this method ever dismisses
            // it.
            if (processingDialog == null) processingDialog =
                CenteredAlertDialogResBuilder(
                    null, R.string.threedshot_messages_file_is_being_processed,
                    CompletionHandler(this), null
                ).build()
            processingDialog?.showSafe(activity?.supportFragmentManager, lifecycleScope, false)
        }
    }

    companion object {
        const val defaultFlag = 0

        /**
         * Static entry points give callers that hold an instance access to its private panel
         * lookup, upload dialog and stop-upload dialog.
         */
        @JvmStatic
        fun getModelView(fragment: ModelProcessingFragment) = fragment.getModelView()

        @JvmStatic
        fun getUploadStatus(fragment: ModelProcessingFragment) = fragment.uploadStatus

        @JvmStatic
        fun initLoader(fragment: ModelProcessingFragment, flag: Boolean) = fragment.showStopUploadDialog(flag)
    }
}
