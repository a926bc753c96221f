/*
 * Runs the panorama capture screen, whose capturing type is always PANORAMA. It keeps the last
 * reported orientation in a field so that tutorial callbacks arriving later can restore the
 * controls in the matching mode. Every state change goes through setCapturingMode on the controls
 * layout: the first flag is whether the device is in portrait, and the third is whether the tutor
 * is visible. Orientation changes pass false as the second flag, tutorial close and dismiss pass
 * true, and showing the tutor clears all three.
 */
package com.zenvevel.threedshot.ui.capturing.panorama

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvevel.binding.PanoramaCapturingBinding
import com.zenvevel.capture.CapturePreviewController
import com.zenvevel.capturing.BaseCapturingFragment
import com.zenvevel.panoramatutor.PanoramaTutorFragment
import com.zenvevel.threedshot.domain.entity.CapturingType
import com.zenvevel.threedshot.uicomponents.capturing.panorama.PanoramaControlsLayout
import com.zenvevel.threedshot.util.DeviceOrientation

class PanoramaCapturingFragment :
    BaseCapturingFragment<PanoramaCapturingPresenter, PanoramaCapturingBinding>() {

    override val viewModelClass: Class<PanoramaCapturingPresenter>
        get() = PanoramaCapturingPresenter::class.java

    override fun getCapturingType(): CapturingType =
        CapturingType.PANORAMA

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PanoramaCapturingBinding
        get() = PanoramaCapturingBinding::inflate

    /**
     * Starts as UNKNOWN, so until the first orientation callback the portrait flag is false.
     */
    private var orientation = DeviceOrientation.UNKNOWN

    override fun getCaptureController(): CapturePreviewController? =
        binding?.rootView?.presenter

    override fun onOrientationChanged(orientation: DeviceOrientation) {
        // Stored before the controls are updated so that later tutorial callbacks use the latest
        // value.
        this.orientation = orientation
        findCapturingView()?.also {
            it.setCapturingMode(orientation == DeviceOrientation.PORTRAIT, false, tutorFragment?.isVisible == true)
        }
    }

    override fun createTutorFragment() {
        setTutorFragment(
            PanoramaTutorFragment().also {
                // On close, the presenter saves that the tutorial was shown, then the controls are
                // restored. Dismissing restores them the same way without saving.
                it.setCallback {
                    viewModel.saveTutorialShown()
                    findCapturingView()?.also { view ->
                        view.setCapturingMode(orientation == DeviceOrientation.PORTRAIT, true, tutorFragment?.isVisible == true)
                    }
                }
                it.setOnDismissCallback {
                    findCapturingView()?.also { view ->
                        view.setCapturingMode(orientation == DeviceOrientation.PORTRAIT, true, tutorFragment?.isVisible == true)
                    }
                }
            }
        )
    }

    override fun showTutorDialog() {
        super.showTutorDialog()
        // Runs after the base has shown the tutor and resets every flag to false.
        findCapturingView()?.also {
            it.setCapturingMode(false, false, false)
        }
    }

    /**
     * Returns null when there is no controller or it is another type, and each caller then skips
     * the update.
     */
    private fun findCapturingView(): PanoramaControlsLayout? = captureController as? PanoramaControlsLayout
}
