/*
 * Lets the user configure and copy embed code for the model passed in navigation arguments. Each
 * switch gets its own toggle listener, and the width and height fields send normalized sizes to
 * the presenter when they lose focus. The presenter's params LiveData sets every field and switch,
 * and its messages LiveData holds the generated code that the copy button puts on the clipboard.
 * onPostCreate loads the model first, and onResume applies a ModelCodeData result left by another
 * screen.
 */
package com.zenvevel.threedshot.ui.embed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.EmbedCodeBinding
import com.zenvevel.extensions.clearResult
import com.zenvevel.extensions.getResultLiveData
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.ModelCodeData

class EmbedCodeFragment : BaseFragment<EmbedCodePresenter, EmbedCodeBinding>() {
    private val args: EmbedCodeFragmentArgs by navArgs()

    override fun onPostViewCreated() {
        // auto-start player
        binding?.autoStartSwitch?.setOnCheckedChangeListener(AutoStartToggleListener(this))
        // close button
        binding?.closeButtonSwitch?.setOnCheckedChangeListener(CloseButtonToggleListener(this))
        // disable logo
        binding?.embedCode?.setOnCheckedChangeListener(LogoToggleListener(this))
        // autorotate spinner
        binding?.autorotateSwitch?.setOnCheckedChangeListener(AutoRotationToggleListener(this))
        // auto-rotate button
        binding?.autorotateButtonSwitch?.setOnCheckedChangeListener(AutoRotationButtonToggleListener(this))
        // product url
        binding?.productUrlSwitch?.setOnCheckedChangeListener(ProductUrlToggleListener(this))
        // hide fullscreen
        binding?.fullScreenSwitch?.setOnCheckedChangeListener(FullScreenToggleListener(this))
        // ar button
        binding?.arButtonSwitch?.setOnCheckedChangeListener(ArButtonToggleListener(this))
        // size inputs, normalized when they lose focus
        binding?.width?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Normalizes the typed size before it is shown and stored, so " 300 px" becomes
                // "300px" and "50 %" becomes "50%".
                val normalizedSize = binding?.width?.text.toString().normalizeSize()

                binding?.width?.setText(normalizedSize)
                // The field is rewritten first so that what the user sees matches the value the
                // presenter receives.
                viewModel.setWidth(normalizedSize)
            }
        }
        binding?.height?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Height uses the same normalization as width, so an input with no digits, such as
                // "auto", is cleared to an empty string.
                val normalizedSize = binding?.height?.text.toString().normalizeSize()

                binding?.height?.setText(normalizedSize)
                viewModel.setHeight(normalizedSize)
            }
        }
        binding?.autorotateOptions?.setOnClickListener(AutoRotateClickListener(this))
        binding?.productUrl?.setOnClickListener(ProductUrlClickListener(this))
        // copy code
        binding?.copyCode?.setOnClickListener {
            // If the fragment has no context, the clipboard is null and nothing is copied.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("code", binding?.tvEmbedCode?.text.toString())
            clipboard?.setPrimaryClip(clip)
            showSnackbar(getString(R.string.threedshot_messages_copied))
        }
        // Setting isChecked here fires a switch's checked-change listener whenever the new value
        // differs from the switch's current state.
        viewModel.params.observe(viewLifecycleOwner) {
            binding?.width?.setText(it.width)
            binding?.height?.setText(it.height)
            binding?.autoStartSwitch?.isChecked = it.shouldAutoStartPlayer
            binding?.closeButtonSwitch?.isChecked = it.hasCloseButton
            binding?.embedCode?.isChecked = it.shouldDisableLogo
            binding?.autorotateSwitch?.isChecked = it.hasAutoRotation
            binding?.autorotateButtonSwitch?.isChecked = it.hasAutoRotationButton
            binding?.productUrlSwitch?.isChecked = it.isProductUrlEnabled
            binding?.fullScreenSwitch?.isChecked = it.shouldHideFullScreen
            binding?.arButtonSwitch?.isChecked = it.hasArButton
        }

        // The messages value is the full embed code string built by mapViewParamsToCode.
        viewModel.messages.observe(viewLifecycleOwner) {
            binding?.tvEmbedCode?.setText(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reads a result that another destination may have left while this screen was in the
        // background.
        val value = getResultLiveData<ModelCodeData>()?.value
        if (value != null) {
            // The result is cleared before it is applied, so a later onResume does not apply the
            // same params again.
            clearResult<ModelCodeData>()
            viewModel.setParams(value)
        }
    }

    override fun onBackClick() {
        navController.navigateUp()
    }

    override fun onPostCreate() {
        // Loads the model identified by the navigation argument, which the presenter uses to build
        // the code.
        viewModel.loadModel(args.model)
    }

    override val viewModelClass get() = EmbedCodePresenter::class.java

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EmbedCodeBinding get() =
        EmbedCodeBinding::inflate

    private fun String.normalizeSize(): String {
        val trimmed = this.trim()
        // Only digits survive, so "12.5%" becomes "125%" and "-40px" becomes "40px".
        val value = trimmed.filter { it.isDigit() }

        return when {
            value.isEmpty() -> ""
            // The percent check runs first, so "50%px" becomes "50%". Any other unit, such as
            // "300em", falls through to px.
            trimmed.contains("%") -> "$value%"
            trimmed.contains("px") -> "${value}px"
            else -> "${value}px"
        }
    }
}
