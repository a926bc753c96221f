/*
 * Shows a pick-one list of the three playback rotation modes and hands the chosen label back to
 * the previous screen. onPostCreate maps the model's stored rotation-mode string to a mode and
 * builds the adapter with that row pre-selected. onPostViewCreated then attaches the adapter and
 * records each tap. onBackClick returns the last tapped label, or null if no row was tapped.
 */
package com.zenvevel.threedshot.ui.editmodel.rotation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.RotationModeBinding
import com.zenvevel.extensions.setResult
import androidx.navigation.NavArgsLazy
import com.zenvevel.settingslist.RotationModeAdapter
import com.zenvevel.settingslist.RotationModeViewItem
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode

class EditModelRotationModeFragment : BaseFragment<RotationPresenter, RotationModeBinding>() {

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RotationModeBinding
		get() = { inflater, parent, attach -> RotationModeBinding.inflate(inflater, parent!!, attach) }

	override val viewModelClass: Class<RotationPresenter>
		get() = RotationPresenter::class.java

	private var adapter: RotationModeAdapter? = null

	private var rotationModeName: String? = null

	private val navArgs: RotationModeFragmentArgs by NavArgsLazy(RotationModeFragmentArgs::class) { requireArguments() }

	override fun onPostViewCreated() {
		binding?.toolbarTitle?.text = getString(R.string.threedshot_headers_rotation_mode)
		// If onPostCreate has not built the adapter before this runs, the list gets no adapter and
		// the listener below is never registered.
		binding?.rotationModeList?.adapter = adapter
		adapter?.setOnRotationModeSelected { selectedRotationMode ->
			rotationModeName = selectedRotationMode.label
		}
	}

	override fun onBackClick() {
		// rotationModeName stays null until a row is tapped, so leaving without a tap returns
		// null.
		setResult(rotationModeName)
		navController.navigateUp()
	}

	override fun onPostCreate() {
		// Only "loop" and "once" are matched, so any other value, including an empty string,
		// pre-selects BOOMERANG.
		val selectedRotationMode = when (navArgs.model.playerSettings.rotationMode) {
			"loop" -> PlaybackMode.LOOP
			"once" -> PlaybackMode.DO_NOT_LOOP
			else -> PlaybackMode.BOOMERANG
		}
		// Exactly one row gets true: a stored "once", for example, yields DO_NOT_LOOP, which marks
		// only the second row selected.
		val rotationModes = listOf(
			RotationModeViewItem(
				PlaybackMode.LOOP.titleRes,
				R.string.threedshot_elementtitles_loop_explanation,
				selectedRotationMode == PlaybackMode.LOOP,
				PlaybackMode.LOOP
			),
			RotationModeViewItem(
				PlaybackMode.DO_NOT_LOOP.titleRes,
				R.string.threedshot_elementtitles_once_explanation,
				selectedRotationMode == PlaybackMode.DO_NOT_LOOP,
				PlaybackMode.DO_NOT_LOOP
			),
			RotationModeViewItem(
				PlaybackMode.BOOMERANG.titleRes,
				R.string.threedshot_elementtitles_boomerang_explanation,
				selectedRotationMode == PlaybackMode.BOOMERANG,
				PlaybackMode.BOOMERANG
			)
		)
		adapter = RotationModeAdapter(rotationModes)
	}

}
