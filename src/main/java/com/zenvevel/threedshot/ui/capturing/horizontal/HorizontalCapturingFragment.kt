/*
 * Runs the horizontal capture screen for indoor or vehicle capture. The capturing type comes from
 * the navigation arguments and decides which tutorial dialog is built. The base fragment drives
 * this class: it asks for the binding inflater, the presenter class and the preview controller
 * taken from the inflated root view, and calls back on orientation changes and when the tutor is
 * shown. Either tutorial, when closed, records through the presenter that it was shown.
 */
package com.zenvevel.threedshot.ui.capturing.horizontal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvevel.binding.FragmentHorizontalCapturingBinding
import com.zenvevel.capture.CapturePreviewController
import com.zenvevel.capturing.BaseCapturingFragment
import com.zenvevel.tutor2.TutorBaseDialog
import com.zenvevel.tutorial.IndoorTutorialFragment
import com.zenvevel.threedshot.domain.entity.CapturingType
import com.zenvevel.threedshot.uicomponents.capturing.horizontal.HorizontalControlsLayout
import com.zenvevel.threedshot.util.DeviceOrientation
import com.zenvevel.verticaltutorial.TutorialFragment

class HorizontalCapturingFragment :
    BaseCapturingFragment<HorizontalCapturingPresenter, FragmentHorizontalCapturingBinding>() {

    /**
     * Parsed only when first read, in getCapturingType, so the arguments are needed only once the
     * type is asked for.
     */
    private val argsLazy = navArgs<HorizontalCapturingFragmentArgs>()
    override val viewModelClass: Class<HorizontalCapturingPresenter>
        get() = HorizontalCapturingPresenter::class.java

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHorizontalCapturingBinding
        get() = FragmentHorizontalCapturingBinding::inflate

    /**
     * Null while no binding exists or its root view has no presenter, so every caller uses safe
     * calls.
     */
    override fun getCaptureController(): CapturePreviewController? =
        binding?.rootView?.presenter

    override fun getCapturingType(): CapturingType =
        argsLazy.value.capturingType

    /**
     * The controller always gets the new orientation, but the tutor is updated only while visible
     * and only if it is a TutorBaseDialog.
     */
    override fun onOrientationChanged(orientation: DeviceOrientation) {
        captureController?.setDeviceOrientation(orientation)
        if (tutorFragment?.isVisible == true) {
            (tutorFragment as? TutorBaseDialog)?.setOrientation(orientation)
        }
    }

    /**
     * Only INDOOR and CARS_AND_VEHICLES are accepted; any other type, such as PANORAMA, throws
     * IllegalArgumentException.
     */
    override fun createTutorFragment() {
        val capturing = capturingType

        setTutorFragment(
            when (capturing) {
                CapturingType.INDOOR -> {
                    IndoorTutorialFragment().also {
                        // Closing the tutorial stores through the presenter that it was shown.
                        it.setOnCloseCallback {
                            viewModel.saveTutorialShown()
                        }
                    }
                }
                CapturingType.CARS_AND_VEHICLES -> {
                    TutorialFragment().also {
                        it.setOnCloseCallback {
                            viewModel.saveTutorialShown()
                        }
                    }
                }
                else -> throw IllegalArgumentException("$capturing is not allowed in this class")
            }
        )
    }

    /**
     * After the base shows the tutor, capture mode is switched off, and the controls are told
     * whether the dialog is now visible.
     */
    override fun showTutorDialog() {
        super.showTutorDialog()
        // The second argument keeps its default value
        (captureController as? HorizontalControlsLayout)?.setCapturingMode(false, isTutorVisible = tutorFragment?.isVisible == true)
    }
}
