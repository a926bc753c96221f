package com.zenvevel.threedshot.uicomponents.capturing.horizontal

import androidx.appcompat.widget.AppCompatImageView
import com.zenvevel.capture.CapturePreviewController
import com.zenvevel.capture2.CaptureHelpView
import com.zenvevel.capture2.CapturingToolbar
import com.zenvevel.capture2.OrientationHintView
import com.zenvevel.capture2.RotatingDeviceIcon
import com.zenvevel.capture2.WrongDirectionWarningView
import com.zenvevel.capture4.CaptureButton
import com.zenvevel.extensions.hideView
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.overlay.OrientationInfoLayout
import com.zenvevel.rotation2.CameraPreviewLayout
import com.zenvevel.rotation2.CapturingRotationPreview
import com.zenvevel.threedshot.uicomponents.CameraPreview
import com.zenvevel.threedshot.util.DeviceOrientation

/**
 * Controls of the round-walk capture screen, which is shot with the device held horizontally: in
 * a landscape orientation the rotation preview shows and the capture button is enabled, otherwise
 * the orientation overlay asks to turn the device horizontally.
 */
class HorizontalControlsLayout(
    cameraPreview: CameraPreview,
    private val rotationPreviewLayout: CapturingRotationPreview,
    private val orientationOverlay: OrientationInfoLayout,
    private val orientationInfo: OrientationHintView,
    private val warningContainer: WrongDirectionWarningView,
    private val rotationContainer: RotatingDeviceIcon,
    ivBack: AppCompatImageView,
    private val captureAndHelp: CaptureHelpView,
    private val toolbar: CapturingToolbar,
    private val cameraPreviewLayout: CameraPreviewLayout,
    private val captureButton: CaptureButton
) : CapturePreviewController(cameraPreview, rotationPreviewLayout, warningContainer, captureAndHelp, ivBack) {

    private var orientation = DeviceOrientation.UNKNOWN

    init {
        orientationInfo.updateHint(false)
    }

    override fun setDeviceOrientation(deviceOrientation: DeviceOrientation) {
        super.setDeviceOrientation(deviceOrientation)
        orientation = deviceOrientation
        toolbar.setDeviceOrientation(deviceOrientation)
        captureAndHelp.setDeviceOrientation(deviceOrientation)
        cameraPreviewLayout.setDeviceOrientation(deviceOrientation)
        rotationContainer.setDeviceOrientation(deviceOrientation)
        setCapturingMode(isLandscape(deviceOrientation), isTutorVisible = false)
    }

    /**
     * Capturing mode shows the rotation preview and enables the capture button; aiming mode (also
     * while the tutor is shown) shows the orientation overlay and its hint. Once capture has run,
     * the controls stay as they are. withHint keeps the hint shown in capturing mode.
     */
    fun setCapturingMode(capturing: Boolean, withHint: Boolean = false, isTutorVisible: Boolean) {
        if (isFrameCaptured || isRunning) return
        val active = capturing && !isTutorVisible
        if (active) {
            rotationPreviewLayout.makeVisible()
            orientationOverlay.hideView()
            if (withHint) orientationInfo.makeVisible() else orientationInfo.hideView()
        } else {
            rotationPreviewLayout.hideView()
            warningContainer.makeInvisible()
            orientationOverlay.makeVisible()
            orientationInfo.makeVisible()
        }
        captureButton.isEnabled = active
    }

    private fun isLandscape(value: DeviceOrientation) =
        value == DeviceOrientation.LANDSCAPE_LEFT || value == DeviceOrientation.LANDSCAPE_RIGHT
}
