/*
 * Shows one saved 3D model and lets the user share it, edit it, delete it, record a review or
 * export it as a video. Args supply the model: onPostCreate asks the view model to load it, and
 * the LiveData observers then drive the title, share intents, web preview, loading state and a set
 * of progress and alert dialogs. Dialog fields are built lazily on first use and reused after
 * that. Storage, camera and audio permission requests park their follow-up work in
 * pendingVideoParams or pendingAction, and onRequestPermissionsResult runs it once the grant
 * arrives. Model changes and removals go back to the caller as fragment results under string keys.
 */
package com.zenvevel.threedshot.ui.model.screen

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.common.entity.Model
import com.zenvevel.common.exception.ZenvevelException
import com.zenvevel.common.exception.ZenvevelInvalidTokenException
import com.zenvevel.common.exception.ZenvevelModelNotFoundException
import com.zenvevel.dialog.CancelVideoExportDialog
import com.zenvevel.dialog.ModelOptionsDialog
import com.zenvevel.dialog2.CenteredAlertDialogFragment
import com.zenvevel.extensions.clearResult
import com.zenvevel.extensions.findHomeFragment
import com.zenvevel.extensions.getResultLiveData
import com.zenvevel.extensions.hideView
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.setResult
import com.zenvevel.modelpreview.ModelPreviewParams
import com.zenvevel.modelpreview.ModelWebViewParams
import com.zenvevel.once.OneShot
import com.zenvevel.threedshot.R
import com.zenvevel.binding.FragmentModelBinding
import com.zenvevel.threedshot.ui.main.MainActivity
import com.zenvevel.threedshot.util.PermissionUtils.allGranted
import com.zenvevel.threedshot.util.PermissionUtils.hasCameraPermission
import com.zenvevel.threedshot.util.PermissionUtils.hasRecordAudioPermission
import com.zenvevel.threedshot.util.PermissionUtils.hasStoragePermission
import com.zenvevel.threedshot.util.safeDismiss as hideSlowly
import com.zenvevel.threedshot.util.PermissionUtils.requestCameraAndAudio
import com.zenvevel.threedshot.util.PermissionUtils.requestStorage
import com.zenvevel.threedshot.util.showDialog as showSlowly
import com.zenvevel.o5.VideoCreateDialog
import com.zenvevel.o5.VideoProcessingDialog as VideoDialogFragment
import kotlinx.coroutines.launch

class ModelFragment : BaseFragment<ModelViewModel, FragmentModelBinding>() {
    private val args: ModelFragmentArgs by navArgs()

    /**
     * The dialog fields below start null and are built on first use. From then on each observer
     * reuses the same instance, so later calls only update its progress or show or hide it.
     */
    private var uploadDialog: VideoDialogFragment? = null
    private var videoCreatedDialog: CenteredAlertDialogFragment? = null
    private var videoOptionsDialog: VideoCreateDialog? = null
    private var errorAlert: CenteredAlertDialogFragment? = null
    private var deleteAlert: CenteredAlertDialogFragment? = null
    private var videoAction: CancelVideoExportDialog? = null
    private var shareDialog: ModelOptionsDialog? = null
    /**
     * Holds export settings chosen while storage permission was missing. The storage branch of
     * onRequestPermissionsResult consumes it and then clears it.
     */
    private var pendingVideoParams: ModelPreviewParams? = null
    private var permAlert: CenteredAlertDialogFragment? = null
    private var processingDialog: VideoDialogFragment? = null
    /**
     * shareIntent and embedIntent stay null until onModelLoaded runs, so the share and embed
     * options do nothing before the model arrives.
     */
    private var shareIntent: Intent? = null
    private var embedIntent: Intent? = null
    /**
     * Holds the action deferred behind the camera and audio request. It defaults to a no-op, so
     * invoking it when nothing is pending has no effect.
     */
    private var pendingAction: () -> Unit = {}

    override val viewModelClass: Class<ModelViewModel>
        get() = ModelViewModel::class.java

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Runs after each view creation, so it subscribes with viewLifecycleOwner. The view observers
     * are then dropped with the view and are not registered twice after recreation.
     */
    override fun onPostViewCreated() {
        val homeFragment = findHomeFragment()
        homeFragment?.setBottomNavVisible(true)
        // Keeps the progress bar over the preview until the model view reports it is ready. The
        // ready callback then swaps the two.
        binding?.modelView?.setReadyCallback {
            binding?.progressBar.hideView()
            binding?.modelView.makeVisible()
        }

        binding?.modelView?.setErrorCallback(::onModelViewFailed)
        viewModel.modelInfo.observe(viewLifecycleOwner, ::onModelLoaded)
        viewModel.isLoading.observe(viewLifecycleOwner, ::setLoadingVisible)
        viewModel.progress.observe(viewLifecycleOwner, ::onProcessingProgress)
        viewModel.videoParams.observe(viewLifecycleOwner, ::onModelParamsChanged)
        viewModel.videoProgress.observe(viewLifecycleOwner, ::onUploadProgress)
        binding?.recordButton?.setOnClickListener(::onSaveClick)
        binding?.optionsButton?.setOnClickListener { showOptionsDialog() }
        // Models that cannot be saved never show the record button. For the rest, the continuation
        // decides, inside viewModelScope, whether the button should play its attention animation.
        if (args.model.canBeSaved) {
            val modelViewModel = viewModel
            // A local LiveData bridges the coroutine result to the view lifecycle, so
            // onReviewButtonVisible only runs while the view exists.
            val isReviewShown = MutableLiveData<Boolean>()
            modelViewModel.viewModelScope.launch {
                ShouldExpandReviewContinuation(modelViewModel, isReviewShown).run()
            }
            isReviewShown.observe(viewLifecycleOwner, ::onReviewButtonVisible)
        } else {
            binding?.recordButton.hideView()
        }
    }

    /**
     * These observers use the fragment itself rather than the view lifecycle, so the dialog state
     * they control outlives view recreation. loadModel starts the load that feeds modelInfo and
     * isLoading.
     */
    override fun onPostCreate() {
        viewModel.isProcessing.observe(this, ::setModelSheetVisible)
        viewModel.isDeleting.observe(this, ::setProcessingVisible)
        viewModel.isVideoProcessing.observe(this, ::setUploadVisible)
        viewModel.isVideoCreatedVisible.observe(this, ::onVideoSavedVisible)

        val model = args.model
        viewModel.loadModel(model)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // The request codes must match the ones passed in onSaveClick (4096) and
        // requestStorageAndSave (12288). Any other code is ignored. A denial in either branch
        // opens the settings prompt and keeps the pending work in place.
        when (requestCode) {
            // Camera and microphone request
            4096 -> {
                if (allGranted(grantResults)) {
                    pendingAction()
                    // Clean up
                    pendingAction = {}
                } else {
                    showPermissionDialog()
                }
            }

            // Storage request
            12288 -> {
                if (allGranted(grantResults)) {
                    pendingVideoParams?.let { viewModel.startVideoProcessing(it) }
                    pendingVideoParams = null
                } else {
                    showPermissionDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        notifyMainActivity()
        // Picks up a model that another screen saved, applies it once and clears the result so the
        // next resume does not apply it again. The result is then forwarded under
        // "arg_model_changed" for the screen below.
        val model: Model? = getResultLiveData<Model>("ARG_SAVED_MODEL_RESULT")?.value
        if (model != null) {
            clearResult<Model>("ARG_SAVED_MODEL_RESULT")
            viewModel.updateModel(model)
            setResult(model, "arg_model_changed")
        }
    }

    override fun onBackClick() {
        // Navigation happens before the view model clears its files. Both the back button and the
        // not-found alert use this path.
        navController.navigateUp()
        viewModel.clearFiles()
    }

    override fun onStart() {
        super.onStart()
        notifyMainActivity()
    }

    /**
     * A navigation event whose actionId is 0 is read as "the model was removed". The fragment
     * reports args.model under "arg_model_removed" and goes back. Any other event follows the base
     * handling.
     */
    override fun handleNavigationEvent(event: OneShot<out NavDirections>) {
        if (event.peek().actionId == 0) {
            setResult(args.model, "arg_model_removed")
            onBackClick()
        } else {
            super.handleNavigationEvent(event)
        }
    }

    /**
     * Not-found errors get an alert whose button goes back. Token errors show no alert; they
     * return early after asking the view model to refresh and create the video, which leaves
     * errorAlert unchanged. Every other error gets a plain alert with its message.
     */
    private fun onModelViewFailed(exception: ZenvevelException) {
        val alert = when (exception) {
            is ZenvevelModelNotFoundException -> CenteredAlertDialogFragment
                .CenteredAlertDialogResBuilder(
                    exception.localizedMessage, null,
                    { onBackClick() }, null,
                )
                .build()

            is ZenvevelInvalidTokenException -> {
                val model = args.model
                viewModel.refreshAndCreateVideo(model)
                return
            }

            else -> CenteredAlertDialogFragment
                .CenteredAlertDialogResBuilder(exception.localizedMessage, null, null, null)
                .build()
        }

        errorAlert = alert
        alert.showSlowly(activity?.supportFragmentManager, lifecycleScope)
    }

    private fun onModelLoaded(modelWebViewParams: ModelWebViewParams) {
        // Builds two chooser intents from the model's owner and id: one shares the viewer link and
        // one shares the embed URL. The options dialog launches them later.
        val model = modelWebViewParams.model
        binding?.titleText?.text = model.title
        binding?.optionsButton.makeVisible()
        val link = "https://viewer.example/u/${model.owner}/${model.id}"
        val embedCode = "https://api.viewer.example/api/player/${model.id}/embedded"
        val shareObj = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }
        shareIntent = Intent.createChooser(shareObj, null)
        val embedObj = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, embedCode)
            type = "text/plain"
        }
        embedIntent = Intent.createChooser(embedObj, null)

        // The loader is posted so it runs after the view has been laid out.
        binding?.modelView?.run {
            post {
                ModelWebViewLoader(this, modelWebViewParams).run()
            }
        }
    }

    private fun onModelParamsChanged(modelPreviewParams: ModelPreviewParams) {
        // The dialog is built only when none exists. Both its cancel and confirm callbacks null
        // the field, so the next params emission builds a fresh one. The latest params are pushed
        // on every emission.
        if (videoOptionsDialog == null) {
            videoOptionsDialog = VideoCreateDialog.Builder(
                { videoOptionsDialog = null },
                { result ->
                    val params = result
                    requestStorageAndSave(params)
                    videoOptionsDialog = null
                },
            ).build()
        }

        videoOptionsDialog?.setModelPreviewParams(modelPreviewParams)
    }

    /**
     * Save visibility and enabled state are read from args only when the dialog is first built.
     * Later calls just show the same instance.
     */
    private fun showOptionsDialog() {
        if (shareDialog == null) {
            val dialog = ModelOptionsDialog(
                context,
                { shareIntent?.let { startActivity(it) } },
                { embedIntent?.let { startActivity(it) } },
                { viewModel.openEditor() },
                { viewModel.downloadModelFiles() },
                { viewModel.openEmbed() },
                {
                    // A new delete alert is built on every request, then shown.
                    showDeleteDialog()
                    deleteAlert?.showSlowly(activity?.supportFragmentManager, lifecycleScope)
                },
            )
            shareDialog = dialog
            dialog.setSaveVisible(args.model.canBeSaved)
            dialog.setActionsEnabled(args.isAllowedToChange)
        }
        shareDialog?.show()
    }

    /**
     * The review opens straight away only if storage, camera and audio permissions are all held.
     * Otherwise the review is stored in pendingAction and run after the 4096 request is granted.
     */
    private fun onSaveClick(view: View) {
        val action = viewModel::openReview
        if (context?.let { hasStoragePermission(it) } == true &&
            context?.let { hasCameraPermission(it) } == true &&
            context?.let { hasRecordAudioPermission(it) } == true
        ) {
            action()
        } else {
            pendingAction = action
            requestCameraAndAudio(this, 4096)
        }
    }

    private fun setLoadingVisible(isLoading: Boolean) {
        if (isLoading) {
            binding?.optionsButton.hideView()
            binding?.modelView.hideView()
            binding?.progressBar.makeVisible()
        } else {
            binding?.optionsButton.makeVisible()
            binding?.modelView.makeVisible()
            binding?.progressBar.hideView()
        }
    }

    private fun onVideoSavedVisible(isVisible: Boolean) {
        if (videoCreatedDialog == null) {
            videoCreatedDialog = CenteredAlertDialogFragment
                .CenteredAlertDialogResBuilder(
                    null, R.string.threedshot_messages_video_saved,
                    viewModel::onVideoCreatedDialogDismissed, null,
                )
                .build()
        }

        if (isVisible) {
            videoCreatedDialog?.showSlowly(activity?.supportFragmentManager, lifecycleScope)
        } else {
            videoCreatedDialog?.hideSlowly()
        }
    }

    private fun onReviewButtonVisible(isShow: Boolean) {
        if (!isShow) return
        val button = binding?.recordButton ?: return
        // The button collapses after 300 ms and expands again at 2300 ms, so it stays collapsed
        // for 2000 ms. Nothing happens when visibility is false or the binding is gone.
        button.postDelayed({ button.startCollapseAnimation() }, 300)
        button.postDelayed({ button.startExpandAnimation() }, 2300)
    }

    private fun onProcessingProgress(progress: Int) {
        // The cancel button on this dialog asks for confirmation. Confirming cancels video
        // creation and leaves the screen.
        if (processingDialog == null) {
            processingDialog = VideoDialogFragment.Builder(
                R.string.threedshot_status_processing,
                {
                    val action = {
                        viewModel.onCancelVideoCreationClicked()
                        onBackClick()
                    }
                    showActionSheet(action)
                },
            ).build()
        }

        processingDialog?.setProgress(progress)
    }

    /**
     * Hiding dismisses the options dialog and drops it, so onModelParamsChanged builds a new one
     * the next time params arrive.
     */
    private fun setModelSheetVisible(isVisible: Boolean) {
        if (isVisible) {
            videoOptionsDialog?.showSlowly(activity?.supportFragmentManager, lifecycleScope)
        } else {
            videoOptionsDialog?.dismiss()
            videoOptionsDialog = null
        }
    }

    /**
     * A single export-cancel dialog is reused. Each call replaces its confirm action with the
     * given one.
     */
    private fun showActionSheet(action: () -> Unit) {
        if (videoAction == null) {
            videoAction = CancelVideoExportDialog(context)
        }
        videoAction?.setOnConfirmClicked(action)
    }

    private fun showDeleteDialog() {
        val alert = CenteredAlertDialogFragment.CenteredAlertDialogBuilder(
            null, R.string.threedshot_messages_delete_question,
            R.string.threedshot_buttontitles_delete,
            R.string.threedshot_buttontitles_cancel,
            viewModel::onDeleteModelClicked, null, null,
        ).build()
        deleteAlert = alert
    }

    private fun setProcessingVisible(isVisible: Boolean) {
        if (processingDialog == null) {
            processingDialog = VideoDialogFragment.Builder(
                R.string.threedshot_status_processing,
                {
                    val action = {
                        viewModel.onCancelVideoCreationClicked()
                        onBackClick()
                    }
                    showActionSheet(action)
                },
            ).build()
        }

        // On hide, progress is reset to 0 so the next showing starts from empty instead of the
        // last value.
        if (isVisible) {
            processingDialog?.showSlowly(activity?.supportFragmentManager, lifecycleScope)
        } else {
            processingDialog?.hideSlowly()
            processingDialog?.setProgress(0)
        }
    }

    private fun requestStorageAndSave(modelPreviewParams: ModelPreviewParams) {
        // A null context counts as missing permission. The params are parked until the 12288
        // result arrives.
        val context = context
        if (context == null || !hasStoragePermission(context)) {
            pendingVideoParams = modelPreviewParams
            requestStorage(this, 12288)
        } else {
            viewModel.startVideoProcessing(modelPreviewParams)
        }
    }

    private fun onUploadProgress(progress: Int) {
        // Its cancel button calls onCancelVideoProcessingClicked directly, with no confirmation
        // step, unlike the processing dialog.
        if (uploadDialog == null) {
            uploadDialog = VideoDialogFragment.Builder(
                R.string.threedshot_status_processing,
                {
                    viewModel.onCancelVideoProcessingClicked()
                },
            ).build()
        }

        uploadDialog?.setProgress(progress)
    }

    private fun setUploadVisible(isVisible: Boolean) {
        // Shares the instance onUploadProgress builds, whichever of the two runs first. Hiding
        // resets its progress to 0.
        if (uploadDialog == null) {
            uploadDialog = VideoDialogFragment.Builder(
                R.string.threedshot_status_processing,
                {
                    viewModel.onCancelVideoProcessingClicked()
                },
            ).build()
        }

        if (isVisible) {
            uploadDialog?.showSlowly(activity?.supportFragmentManager, lifecycleScope)
        } else {
            uploadDialog?.hideSlowly()
            uploadDialog?.setProgress(0)
        }
    }

    /**
     * Called from both onStart and onResume, so the locale is reapplied every time the screen
     * becomes visible.
     */
    private fun notifyMainActivity() {
        (activity as? MainActivity)?.reapplyLocale()
    }

    private fun showPermissionDialog() {
        if (permAlert == null) {
            // Built once and reshown on each denial. The positive button opens this app's system
            // settings page so the user can grant permissions by hand.
            permAlert = CenteredAlertDialogFragment.CenteredAlertDialogBuilder(
                null, R.string.threedshot_android_allow_permissions,
                R.string.threedshot_headers_settings,
                R.string.threedshot_buttontitles_cancel,
                {
                    // Opens the app's system settings so permissions can be granted manually
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", context?.packageName, null))
                    startActivity(intent)
                }, null, null,
            ).build()
        }
        permAlert?.showSlowly(activity?.supportFragmentManager, lifecycleScope)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentModelBinding
        get() = { inflater, parent, attach -> FragmentModelBinding.inflate(inflater, parent!!, attach) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears both callbacks before destroy so the model view no longer holds lambdas that
        // touch the fragment's binding once the view is gone.
        binding?.modelView?.run {
            setReadyCallback(null)
            setErrorCallback(null)
            destroy()
        }
    }
}
