/*
 * Offers three capture modes and launches one only after three checks pass in order: an active
 * Wi-Fi, cellular or VPN transport, camera permission, and enough free space on the data
 * partition. When permission must be requested, the chosen action is parked in pendingAction and
 * resumed from onRequestPermissionsResult, which then runs the storage check. The bottom
 * navigation is shown while this screen's view exists and hidden just before a mode starts. A
 * non-blank id from the view model opens one reused processing dialog, and a "completed" result
 * seen in onStart switches to the model list.
 */
package com.zenvevel.threedshot.ui.capturing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.FragmentCapturingBinding
import com.zenvevel.dialog2.CenteredAlertDialogFragment
import com.zenvevel.dialog2.RestoreProcessingDialog
import com.zenvevel.extensions.StorageChecker
import com.zenvevel.extensions.clearResult
import com.zenvevel.extensions.findHomeFragment
import com.zenvevel.extensions.getResultLiveData
import com.zenvevel.extensions.setClickAction
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.util.PermissionUtils
import com.zenvevel.threedshot.util.showDialog

internal class CapturingFragment : BaseFragment<CapturingViewModel, FragmentCapturingBinding>() {

    override val viewModelClass: Class<CapturingViewModel> get() = CapturingViewModel::class.java
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCapturingBinding
        get() = FragmentCapturingBinding::inflate

    private var permissionDialog: CenteredAlertDialogFragment? = null
    private var resultDialog: RestoreProcessingDialog? = null
    private var memoryDialog: CenteredAlertDialogFragment? = null

    // Action to run once the permission request is granted
    private var pendingAction: (() -> Unit) = {}
    /**
     * Only checked for non-null in ensureFreeStorage. When it is null, the storage check passes.
     */
    private var storageChecker: StorageChecker? = StorageChecker()

    override fun onBackClick() = activity?.finish() ?: Unit

    override fun onPostViewCreated() {
        findHomeFragment()?.setBottomNavVisible(true)
        binding?.run {
            clIndoorCapturing.setClickAction { ensureNetworkAndRun { IndoorCapturingClickRef(viewModel).invoke() } }
            clCarsAndVehicles.setClickAction { ensureNetworkAndRun { CarsAndVehiclesClickRef(viewModel).invoke() } }
            clPanorama.setClickAction { ensureNetworkAndRun { PanoramaCapturingClickRef(viewModel).invoke() } }
        }
    }

    override fun onPostCreate() {
        // Observed with the fragment itself as owner, not the view lifecycle, so the observer
        // follows the fragment's lifetime.
        viewModel.infoCacheIdLiveData.observe(this) { showResultDialog(it) }
    }

    private fun ensureNetworkAndRun(action: () -> Unit) {
        // With no context, or no active network or capabilities, the result is false and the mode
        // does not start.
        val connected = context?.run {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCaps = cm.getNetworkCapabilities(cm.activeNetwork)
            networkCaps?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } ?: false
        } ?: false

        when {
            !connected -> context?.getString(
                R.string.threedshot_messages_network_disconnect
            )?.let { showSnackbar(it) }
            // Without permission the action is stored, not run. It runs only if the request result
            // grants everything.
            context?.let { PermissionUtils.hasCameraPermission(it) } != true -> {
                pendingAction = action
                PermissionUtils.requestCamera(this, REQ_CAMERA_PERM)
            }
            else -> ensureFreeStorage(action)
        }
    }

    fun ensureFreeStorage(action: () -> Unit) {
        // Free space on the data partition, in MiB
        val lowStorage = storageChecker?.let {
            val dataPath = Environment.getDataDirectory()
            val stat = StatFs(dataPath.path)
            val bSize = stat.blockSizeLong
            // For example, 1,000,000 available blocks of 4096 bytes give 4,096,000,000 / 1,048,576
            // = 3906 MiB by integer division. That is not below the 3072 threshold, so the action
            // runs.
            val available = stat.availableBlocksLong * bSize / (1024 * 1024)
            available < MIN_REQUIRED_FREE_SPACE_MB
        } ?: false

        when {
            lowStorage -> {
                // The dialog receives the same action, and the bottom navigation stays visible on
                // this path.
                memoryDialog = CenteredAlertDialogFragment.CenteredAlertDialogResBuilder(
                    getString(
                        R.string.threedshot_messages_memory_lack_for_mode_launching, "3"
                    ),
                    null, action, null
                ).build()
                memoryDialog?.showDialog(activity?.supportFragmentManager, lifecycleScope)
            }
            else -> {
                findHomeFragment()?.setBottomNavVisible(false)
                action()
            }
        }
    }

    private fun showResultDialog(shotInfo: String) {
        if (shotInfo.isNotBlank()) {
            // Created once and reused, so later ids only update the shot id on the existing dialog
            // before it is shown again. Blank ids are ignored.
            if (resultDialog == null) {
                resultDialog = RestoreProcessingDialog().apply {
                    setOnConfirm(ProcessingIdHandler(this@CapturingFragment))
                    setOnCancel { CancelProcessingClickRef(viewModel).invoke(it) }
                }
            }
            resultDialog?.run {
                setShotId(shotInfo)
                resultDialog?.showDialog(this@CapturingFragment.activity?.supportFragmentManager, this@CapturingFragment.lifecycleScope, false)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQ_CAMERA_PERM -> when {
                PermissionUtils.allGranted(grantResults) -> ensureFreeStorage(pendingAction)
                else -> {
                    // On denial the settings dialog is built once and shown again on each later
                    // denial. pendingAction is not run.
                    if (permissionDialog == null) {
                        permissionDialog = CenteredAlertDialogFragment.CenteredAlertDialogBuilder(
                            null, R.string.threedshot_android_allow_permissions,
                            R.string.threedshot_headers_settings,
                            R.string.threedshot_buttontitles_cancel,
                            OpenAppSettingsAction(this@CapturingFragment), null, null
                        ).build()
                    }

                    permissionDialog?.showDialog(activity?.supportFragmentManager, lifecycleScope)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The result is cleared before navigating, so the same "completed" value opens the model
        // list only once.
        if (getResultLiveData<String>()?.value == "completed") {
            clearResult<String>()
            viewModel.openModelList()
        }
    }

    private companion object {
        /**
         * Request code matched in onRequestPermissionsResult to tell this camera request apart.
         */
        const val REQ_CAMERA_PERM = 0x4000
        const val MIN_REQUIRED_FREE_SPACE_MB = 3072
    }
}
