/*
 * Lets the user edit the auto-rotation settings of the ModelCodeData that arrives in the
 * navigation arguments, then hands that object back as the screen result on back. Two seekbars and
 * two tappable direction layouts write their changes straight into params as the user acts, so no
 * separate save step exists. Each seekbar converts between a progress percent and a fixed value
 * range, rounds to one decimal, and updates its label and the matching field together. The
 * direction taps set one flag and re-run updateRotationIcons, which keeps exactly one check mark
 * shown.
 */
package com.zenvevel.threedshot.ui.embed.autorotation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.AutorotationParamsBinding
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.percentOfRange
import com.zenvevel.extensions.percentToRangeValue
import com.zenvevel.extensions.roundToOneDecimal
import com.zenvevel.extensions.setResult
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.ModelCodeData

class AutorotationParamsFragment : BaseFragment<AutorotationPresenter, AutorotationParamsBinding>() {

    private val args: AutorotationFragmentArgs by navArgs()

    override val viewModelClass: Class<AutorotationPresenter> = AutorotationPresenter::class.java
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AutorotationParamsBinding =
        AutorotationParamsBinding::inflate

    private val params: ModelCodeData
        get() = args.params

    /**
     * The result is set before navigating up so the previous screen receives the edited params.
     */
    override fun onBackClick() {
        setResult(params)
        navController.navigateUp()
    }

    override fun onPostViewCreated() {
        // The labels are filled from the incoming values here because the seekbar listeners only
        // rewrite them after the user drags.
        binding?.rotationTimeTextView?.text = getString(R.string.threedshot_elementtitles_autorotate_time) +
                " ${params.autoRotateTime.roundToOneDecimal().toString()}"

        binding?.rotationDelayTextView?.text = getString(R.string.threedshot_elementtitles_autorotate_delay) +
                " ${params.autoRotateDelay.roundToOneDecimal().toString()}"

        binding?.rotationTimeSeekbar?.apply {
            setBaseValue(0)
            // The 2.0 to 60.0 range here must match the one in the listener below, or the stored
            // time would not match the thumb position.
            setProgress(params.autoRotateTime.percentOfRange(2.0f..60.0f))
            setPercentVisible(false)
            setOnProgressListener { rawProgress ->
                val roundedTime = rawProgress.percentToRangeValue(2.0f..60.0f).roundToOneDecimal()
                val title = getString(R.string.threedshot_elementtitles_autorotate_time) + 
                    " ${roundedTime.toString()}"
                binding?.rotationTimeTextView?.text = title
                // The rounded value is stored, not the raw mapped one, so the saved time always
                // equals the number shown in the label.
                params.autoRotateTime = roundedTime
            }
        }

        binding?.rotationDelaySeekbar?.apply {
            setBaseValue(0)
            // The delay seekbar works like the time seekbar, with its own 1.0 to 10.0 range that
            // must likewise match its listener.
            setProgress(params.autoRotateDelay.percentOfRange(1.0f..10.0f))
            setPercentVisible(false)
            setOnProgressListener { rawProgress ->
                val roundedDelay = rawProgress.percentToRangeValue(1.0f..10.0f).roundToOneDecimal()
                val title = getString(R.string.threedshot_elementtitles_autorotate_delay) +
                    " ${roundedDelay.toString()}"
                binding?.rotationDelayTextView?.text = title
                params.autoRotateDelay = roundedDelay
            }
        }

        binding?.clockwiseLayout?.setOnClickListener {
            params.isClockwiseRotation = true
            updateRotationIcons()
        }

        binding?.counterClockwiseLayout?.setOnClickListener {
            params.isClockwiseRotation = false
            updateRotationIcons()
        }

        // Called once on setup so the check marks reflect the incoming flag before any tap.
        updateRotationIcons()
    }

    private fun updateRotationIcons() {
        if (params.isClockwiseRotation) {
            binding?.clockwiseCheck.makeVisible()
            binding?.counterClockwiseCheck.makeInvisible()
        } else {
            binding?.clockwiseCheck.makeInvisible()
            binding?.counterClockwiseCheck.makeVisible()
        }
    }
}
