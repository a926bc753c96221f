/*
 * Hosts a settings view for a review image, feeds it the navigation arguments, and reports the
 * user's choice back before navigating up. Both exits write the "ARG_SHOULD_DISABLE_BG_FILTER"
 * result before onBackClick, so the caller receives that flag before this screen is popped.
 */
package com.zenvevel.threedshot.ui.review.backgroundsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.ReviewSettingsBinding
import com.zenvevel.extensions.setResult

class ReviewSettingsFragment :
    BaseFragment<ReviewSettingsViewModel, ReviewSettingsBinding>() {

    override val viewModelClass: Class<ReviewSettingsViewModel> get() = ReviewSettingsViewModel::class.java

    private val args: BackgroundSettingsFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ReviewSettingsBinding get() =
        { inflater, parent, attach -> ReviewSettingsBinding.inflate(inflater, parent!!, attach) }

    override fun onBackClick() {
        navController.navigateUp()
    }

    override fun onPostViewCreated() {
        binding?.reviewSettingsView?.apply {
            applyParamsWhenLaidOut(
                args.imageContainerAddress,
                args.modelIndex,
                args.rotationMode,
                args.defaultFilerValue
            )

            // Backing out reports false for the disable flag and sends no other result.
            setOnBackClickListener {
                setResult(false, "ARG_SHOULD_DISABLE_BG_FILTER")
                onBackClick()
            }

            // Saving sends the chosen value and sets the disable flag from its nullness. A null
            // save reports true, and any non-null value reports false.
            setOnSaveListener {
                setResult(it)
                setResult(it == null, "ARG_SHOULD_DISABLE_BG_FILTER")
                onBackClick()
            }
        }
    }
}
