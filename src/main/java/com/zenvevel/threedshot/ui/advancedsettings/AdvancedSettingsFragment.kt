/*
 * Shows the advanced settings screen: user edits to the access token, the upload switch, the
 * access option and the background colour go to AdvancedSettingsViewModel, and the view model's
 * LiveData streams write the results back into the views. Listeners and observers are attached in
 * onPostViewCreated. The binders compare the incoming value with what the view already shows, so a
 * value echoed back from the view model does not reset the field. The bottom navigation is hidden
 * in onCreate and shown again in onBackClick, and arrowLocaleImage triggers saving.
 */
package com.zenvevel.threedshot.ui.advancedsettings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.AdvancedSettingsBinding
import com.zenvevel.o5.ColorPickerDialog
import com.zenvevel.extensions.TextChangedWatcher
import com.zenvevel.extensions.findHomeFragment
import com.zenvevel.extensions.hideView
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.setClickAction
import com.zenvevel.model.AccessType
import com.zenvevel.settingslist.AccessAdapter
import com.zenvevel.settingslist.AccessViewItem
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.AppLocale
import com.zenvevel.threedshot.ui.home.HomeFragment
import com.zenvevel.threedshot.util.setViewEnabled

class AdvancedSettingsFragment: BaseFragment<AdvancedSettingsViewModel, AdvancedSettingsBinding>() {

    companion object {
        /**
         * Used as a list index, so 0 selects the first, primary locale of the configuration.
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Created on the first request to open the picker and reused afterwards, so its colour
     * callback is registered only once.
     */
    private var colorDialog: ColorPickerDialog? = null

    /**
     * Starts with PUBLIC selected until accessTypeData delivers a value; the selection lambda
     * reads viewModel only when a user picks an option.
     */
    private val accessAdapter = AccessAdapter(
        listOf(
            AccessViewItem(
                R.string.threedshot_elementtitles_public,
                AccessType.PUBLIC,
                true
            ),
            AccessViewItem(
                R.string.threedshot_elementtitles_private,
                AccessType.PRIVATE,
                false
            ),
            AccessViewItem(
                R.string.threedshot_elementtitles_unlisted,
                AccessType.UNLISTED,
                false
            )
        )
    ).apply {
        setOnAccessSelected {
            viewModel.setAccessType(it)
        }
    }

    /**
     * Shows the bottom navigation again before leaving; if findHomeFragment returns null, only the
     * navigation up happens.
     */
    override fun onBackClick() {
        findHomeFragment()?.setBottomNavVisible(true)
        navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom navigation stays hidden on this screen; onBackClick shows it again before
        // navigating up.
        findHomeFragment()?.setBottomNavVisible(false)
    }

    override fun onPostViewCreated() {
        attachListeners()
        setupLanguage()
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed, even while the fragment itself lives on.
        viewModel.apply {
            tokenData.observe(viewLifecycleOwner, ::bindTextInput)
            isUploadData.observe(viewLifecycleOwner, ::bindUploadSwitch)
            accessTypeData.observe(viewLifecycleOwner, ::bindAccessOptions)
            mediatorData.observe(viewLifecycleOwner, ::bindEnabledState)
            loadingData.observe(viewLifecycleOwner, ::setUploadVisibility)
            saveEnabledData.observe(viewLifecycleOwner, ::bindPremiumState)
            backgroundData.observe(viewLifecycleOwner, ::bindColor)
        }
        // This image acts as the save button; bindEnabledState and setUploadVisibility control
        // when it can be tapped or seen.
        binding?.arrowLocaleImage?.setClickAction {
            viewModel.save()
        }
        binding?.modelAccessRecyclerView?.adapter = accessAdapter
    }

    private fun attachListeners() {
        binding?.accessTokenEditText?.addTextChangedListener(TextChangedWatcher {
            viewModel.setToken(it)
        })
        binding?.uploadZoomSwitch?.setOnCheckedChangeListener(
            AdvancedSettingsSwitchListener(this)
        )
    }

    private fun setupLanguage() {
        // The locale is compared with each AppLocale entry by equality, so only an exact match
        // picks a translation.
        val language = resources.configuration.locales[INITIAL_VALUE]
        // Falls back to English when the device locale has no translation
        val locale = AppLocale.values().find { it.locale == language } ?: AppLocale.ENGLISH
        binding?.currentLocaleTextView?.text = locale.title
        binding?.currentLocaleTextView?.setClickAction {
            viewModel.navigateToChangeLocale()
        }
    }

    private fun showColorPicker(color: String) {
        // The callback forwards each chosen colour to setBackground, which feeds backgroundData
        // and so bindColor.
        if (colorDialog == null) {
            colorDialog = ColorPickerDialog(requireContext())
            colorDialog?.setColorCallback {
                viewModel.setBackground(it)
            }
        }
        // Preselects the colour currently shown, each time the dialog opens.
        colorDialog?.setSelectedColor(color)
        colorDialog?.show()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    AdvancedSettingsBinding = AdvancedSettingsBinding::inflate

    override val viewModelClass: Class<AdvancedSettingsViewModel> =
        AdvancedSettingsViewModel::class.java

    private fun bindTextInput(text: String) {
        // Skipping identical text avoids setText on every echo from tokenData, which would fire
        // the text watcher again and move the cursor.
        if (text != binding?.accessTokenEditText?.text.toString()) {
            binding?.accessTokenEditText?.setText(text)
        }
    }

    private fun bindUploadSwitch(checked: Boolean) {
        // Writing only a changed state keeps the switch listener from being triggered by its own
        // echoed value.
        if (checked != binding?.uploadZoomSwitch?.isChecked) {
            binding?.uploadZoomSwitch?.isChecked = checked
        }
    }

    private fun bindAccessOptions(option: AccessType) {
        // Rebuilds all three items, with the selected flag true only on the item equal to option;
        // for example, PRIVATE gives false, true, false.
        accessAdapter.setItems(
            listOf(
                AccessViewItem(
                    R.string.threedshot_elementtitles_public,
                    AccessType.PUBLIC,
                    option == AccessType.PUBLIC
                ),
                AccessViewItem(
                    R.string.threedshot_elementtitles_private,
                    AccessType.PRIVATE,
                    option == AccessType.PRIVATE
                ),
                AccessViewItem(
                    R.string.threedshot_elementtitles_unlisted,
                    AccessType.UNLISTED,
                    option == AccessType.UNLISTED
                )
            )
        )
    }

    private fun bindEnabledState(enabled: Boolean) {
        // Keeps the save image usable only while mediatorData reports true.
        binding?.arrowLocaleImage.setViewEnabled(enabled)
    }

    private fun setUploadVisibility(visible: Boolean) {
        // While loading, the progress bar takes the save image's place, so saving cannot be tapped
        // again mid-upload.
        if (visible) {
            binding?.loadingProgressBar.makeVisible()
            binding?.arrowLocaleImage.makeInvisible()
        } else {
            binding?.loadingProgressBar.makeInvisible()
            binding?.arrowLocaleImage.makeVisible()
        }
    }

    private fun bindPremiumState(isPremium: Boolean) {
        // The access options are shown only when saveEnabledData is true.
        if (isPremium) {
            binding?.modelAccessSettingsLayout.makeVisible()
        } else {
            binding?.modelAccessSettingsLayout.hideView()
        }
    }

    private fun bindColor(colorValue: String) {
        // colorValue must be a string Color.parseColor accepts, such as "#FF0000", or parsing
        // throws IllegalArgumentException. The click listeners are set again with each new value,
        // so the picker opens on the colour now shown.
        if (binding?.backgroundColorTextView?.text?.toString() != colorValue) {
            binding?.apply {
                backgroundColorTextView.text = colorValue
                colorCard.setCardBackgroundColor(
                    Color.parseColor(colorValue)
                )
                backgroundColorLayout.setOnClickListener {
                    showColorPicker(colorValue)
                }
                colorCard.setOnClickListener {
                    showColorPicker(colorValue)
                }
                backgroundColorTextView.setOnClickListener {
                    showColorPicker(colorValue)
                }
            }

        }
    }

}
