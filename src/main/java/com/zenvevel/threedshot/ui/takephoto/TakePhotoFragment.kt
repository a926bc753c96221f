/*
 * Runs a camera screen. After the view is created it builds a CameraController and an orientation
 * sensor listener and attaches the preview. If the camera permission is held it restarts the
 * camera and binds the switch, flash and capture buttons; otherwise it requests the permission
 * first. Sensor readings are scaled and mapped to a device orientation for the camera, and a
 * capture hands the image, the photo type and optional crop params from the navigation arguments
 * to the presenter. A denied permission shows a settings dialog and navigates back; destroying the
 * view pauses the preview and runs a reflective releaser.
 */
package com.zenvevel.threedshot.ui.takephoto

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.FragmentTakePhotoBinding
import com.zenvevel.camera.CameraController
import com.zenvevel.dialog2.CenteredAlertDialogFragment
import com.zenvevel.extensions.findHomeFragment
import com.zenvevel.extensions.hideView
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.setClickAction
import com.zenvevel.cleanup.ReflectiveReleaser
import com.zenvevel.sensor.OrientationSensorListener
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams
import com.zenvevel.threedshot.domain.entity.PhotoType
import com.zenvevel.threedshot.util.OrientationDetector
import com.zenvevel.threedshot.util.PermissionUtils.allGranted
import com.zenvevel.threedshot.util.PermissionUtils
import com.zenvevel.threedshot.util.PermissionUtils.requestCamera
import com.zenvevel.threedshot.util.showDialog as show
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class TakePhotoFragment :
    BaseFragment<TakePhotoPresenter, FragmentTakePhotoBinding>() {

    /**
     * Supplies the photo type and optional crop params, read at capture time.
     */
    private val args: TakePhotoFragmentArgs by navArgs()

    /**
     * Created in onPostViewCreated and null before that, so every use goes through a safe call.
     */
    private var camera: CameraController? = null
    private var accelerometer: OrientationSensorListener? = null


    /**
     * Each dialog is built on first need and reused after that.
     */
    private var cameraErrorDialog: CenteredAlertDialogFragment? = null
    private var permissionDialog: CenteredAlertDialogFragment? = null

    private var flashlightOn: Boolean = false
    private var accelerationMapper = OrientationDetector()
    /**
     * FRONT makes captureImage receive true as its second argument.
     */
    private var cameraMode: CameraMode = CameraMode.MAIN

    private val fragmentReleaser = ReflectiveReleaser(TakePhotoFragment::class)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTakePhotoBinding
        get() = { inflater, parent, attach -> FragmentTakePhotoBinding.inflate(inflater, parent!!, attach) }

    override val viewModelClass: Class<TakePhotoPresenter>
        get() = TakePhotoPresenter::class.java

    companion object {
        private const val REQUEST_CODE = 16384
    }

    override fun onPostViewCreated() {
        findHomeFragment()?.setBottomNavVisible(false)
        camera = CameraController(context, null, null, null, 14)
        accelerometer = OrientationSensorListener(context)

        camera?.setPreviewView(binding?.cvCamera)

        // Buttons get listeners only once the permission is held, here or in
        // onRequestPermissionsResult; until then they do nothing.
        if (hasCameraPermission()) {
            camera?.let { CameraController.restart(it, null, 1) }
            bindClickListeners()
        } else {
            requestCamera(this, REQUEST_CODE)
        }

        // The dialog is created on the first error and shown again on each later one.
        camera?.setErrorListener {
            if (cameraErrorDialog == null)
                showCameraError()

            cameraErrorDialog?.show(activity?.supportFragmentManager, lifecycleScope)
        }

        accelerometer?.accelerometerCallback = { listener -> handleAccelerometerChanges(listener) }
    }

    override fun onBackClick() {
        navController.navigateUp()
    }

    /***** Helpers *****/

    private fun showCameraError() {
        cameraErrorDialog = CenteredAlertDialogFragment.CenteredAlertDialogResBuilder(
            null, R.string.threedshot_messages_camera_session_failed,
            { onBackClick() }, null,
        ).build()
    }

    private fun handleAccelerometerChanges(listener: FloatArray) {

        // Each axis value is divided by 10 before detection, so 9.8 becomes 0.98.
        val casted = listener.map { it / 10 }

        camera?.run {
            // When detectOrientation returns null, the camera orientation is left unchanged.
            accelerationMapper
                .detectOrientation(casted)
                ?.also { setDeviceOrientation(it) }
        }

    }

    private fun getCropParams(): CropCoverViewParams? {
        return args.cropCoverParams
    }

    private fun getPhotoType(): PhotoType {
        return args.photoType
    }

    /**
     * For a Cover photo with null crop params, the presenter navigates nowhere.
     */
    private fun onCaptureClicked() {
        camera?.captureImage(
            { image -> viewModel.navigateToResult(image, getPhotoType(), getCropParams()) },
            cameraMode == CameraMode.FRONT
        )
    }

    private fun onFlashlightClicked() {
        // The state and icon flip together, and the new state is then passed to the camera.
        flashlightOn = if (flashlightOn) {
            binding?.ivFlashlight?.setImageResource(R.drawable.ic_flashlight_off)
            false

        } else {
            binding?.ivFlashlight?.setImageResource(R.drawable.ic_flashlight_on)
            true
        }

        camera?.setPreviewEnabled(flashlightOn)
    }

    private fun onSwitchCameraClicked() {
        // Switching to FRONT turns the flash off and hides its button; switching back shows the
        // button with the flash still off.
        if (cameraMode == CameraMode.MAIN) {
            cameraMode = CameraMode.FRONT
            flashlightOn = false
            binding?.ivFlashlight?.setImageResource(R.drawable.ic_flashlight_off)
            binding?.ivFlashlight.hideView()
        } else {
            cameraMode = CameraMode.MAIN
            binding?.ivFlashlight.makeVisible()
        }

        camera?.disconnect()
    }

    private fun hasCameraPermission(): Boolean {
        // Without an attached context, the permission counts as missing.
        val context = context
        return if (context == null) false else PermissionUtils.hasCameraPermission(context)
    }

    private fun openAppSettings() {
        // Opens this app's page in the system settings, where the camera permission can be granted.
        val context = context ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }

    private fun bindClickListeners() {
        binding?.ivSwitch?.setClickAction { onSwitchCameraClicked() }
        binding?.ivFlashlight?.setClickAction { onFlashlightClicked() }
        binding?.ivCapture?.setClickAction { onCaptureClicked() }
    }

    /****************************
     * Lifecycle
     */

    override fun onPause() {
        super.onPause()
        accelerometer?.stopListening()

        if (hasCameraPermission()) {
            camera?.startRecording()
        }
    }

    override fun onResume() {
        super.onResume()
        accelerometer?.startListening()

        if (hasCameraPermission()) {
            camera?.stopRecording()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Any other request code, or any denied entry, takes the denial path.
        if (requestCode == REQUEST_CODE && allGranted(grantResults)) {
            camera?.let { CameraController.restart(it, null, 1) }
            bindClickListeners()
        } else {
            if (permissionDialog == null) {
                permissionDialog = CenteredAlertDialogFragment.CenteredAlertDialogBuilder(
                    null, R.string.threedshot_android_allow_permissions,
                    R.string.threedshot_headers_settings,
                    R.string.threedshot_buttontitles_cancel,
                    { openAppSettings() }, null, null,
                ).build()
            }

            // The screen is left right after the dialog is shown, without waiting for a button
            // press.
            permissionDialog?.show(parentFragmentManager, lifecycleScope)
            onBackClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        camera?.pausePreview()
        // The release runs on GlobalScope, outside this fragment's lifecycle, so it carries on
        // after the view is gone.
        GlobalScope.launch {
            fragmentReleaser.release(this@TakePhotoFragment)
        }
    }

    private enum class CameraMode {
        MAIN,
        FRONT
    }

}
