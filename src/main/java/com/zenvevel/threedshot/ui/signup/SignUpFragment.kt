/*
 * Drives the sign-up form: it collects a username, an email and two password fields, normalizes
 * them, and passes them to the view model. The view model's LiveData then drives the loading
 * state, the error backgrounds and the success path. Focus and editor listeners call back into the
 * fragment through the internal methods or the JvmStatic forwarders, which format text and toggle
 * each field's clear icon. The username is checked on every edit by a TextWatcher that is kept in
 * a field so it can be detached while the text is rewritten. All wiring happens in
 * onPostViewCreated.
 */
package com.zenvevel.threedshot.ui.signup

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.SignUpBinding
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.setClickAction
import com.zenvevel.api.AnalyticsApi
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText
import kotlin.math.max
import kotlin.math.min

class SignUpFragment : BaseFragment<SignUpViewModel, SignUpBinding>() {

    override val viewModelClass: Class<SignUpViewModel> = SignUpViewModel::class.java

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SignUpBinding = SignUpBinding::inflate

    override fun onBackClick() = viewModel.exitSignUp()

    override fun onPostViewCreated() {
        binding?.continueButton?.setClickAction { onContinueClicked() }

        binding?.repeatPasswordEditText?.setOnEditorActionListener(
            SignUpEditorActionListener(this@SignUpFragment)
        )

        viewModel.signUpResult.observe(viewLifecycleOwner, SignUpSuccessObserver(this@SignUpFragment))

        viewModel.loading.observe(viewLifecycleOwner, Observer { setLoading(it) })

        viewModel.usernameError.observe(viewLifecycleOwner, Observer { setFieldErrorVisible(it) })
        // The watcher is stored because onUsernameTextChanged removes and re-adds this same
        // instance around setText.
        textWatcher = binding?.usernameEditText?.let { UsernameTextWatcher(this@SignUpFragment).apply { it.addTextChangedListener(this) } }

        // Each validation LiveData is observed for its own field through bindFieldFocus before
        // that field's focus listener is assigned.
        bindFieldFocus(viewModel.accountError, binding?.usernameEditText)
        binding?.usernameEditText?.onFocusChangeListener = EmailFocusListener(this@SignUpFragment)

        bindFieldFocus(viewModel.emailError, binding?.emailEditText)
        binding?.emailEditText?.onFocusChangeListener = PasswordFocusListener(this@SignUpFragment)

        bindFieldFocus(viewModel.passwordError, binding?.passwordEditText)
        binding?.passwordEditText?.onFocusChangeListener = RepeatPasswordFocusListener(this@SignUpFragment)

        bindFieldFocus(viewModel.passwordsMismatchError, binding?.repeatPasswordEditText)
        binding?.repeatPasswordEditText?.onFocusChangeListener = UsernameFocusListener(this@SignUpFragment)
    }

    private var textWatcher: TextWatcher? = null

    internal fun onUsernameFocusChanged(hasFocus: Boolean) {
        formatUsername(hasFocus)
    }

    internal fun onEmailFocusChanged(hasFocus: Boolean) {
        normalizeEmailField(hasFocus)
    }

    internal fun onPasswordFocusChanged(hasFocus: Boolean) {
        updateClearButton(binding?.passwordEditText, hasFocus)
    }

    internal fun onRepeatFocusChanged(hasFocus: Boolean) {
        updateClearButton(binding?.repeatPasswordEditText, hasFocus)
    }

    /**
     * Null or empty text is ignored. Text accepted by the view model's usernameValidator only gets
     * the normal background. Any other text switches to the error background and has its
     * disallowed characters stripped.
     */
    internal fun onUsernameTextChanged(editable: Editable?) {
        val s = editable?.toString() ?: return
        if (s.isEmpty()) return

        if (viewModel.usernameValidator.invoke(s)) {
            binding?.usernameEditText?.let { AnalyticsApi.Helpers.setNormalBackground(it) }
            return
        }

        binding?.usernameEditText?.let { AnalyticsApi.Helpers.setErrorBackground(it) }

        // Drop disallowed characters without re-triggering the watcher and keep the cursor in range
        val sanitizedText = s.replace(Regex("[^a-z.0-9_]"), "")
        // The character class allows only lowercase letters, digits, dot and underscore, so an
        // uppercase letter is removed as well.
        binding?.usernameEditText?.apply {
            removeTextChangedListener(textWatcher)

            // The cursor moves back one place, to where the rejected character was typed, and is
            // then clamped to the new length. For example, typing '#' into "ab|c" gives "ab#c"
            // with selectionStart 3; the text is cleaned to "abc" and the cursor goes to 2.
            val cursorPosition = this.selectionStart?.minus(1) ?: 0
            val clampedPosition = min(max(0, cursorPosition), sanitizedText.length)

            setText(sanitizedText)

            setSelection(clampedPosition)
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Enter on the repeat-password field submits through the continue button only when that field
     * has text, so it runs the same click path as a tap.
     */
    internal fun onEnterPressed() {
        val editText = binding?.repeatPasswordEditText ?: return

        if (editText.text.toString().isNotEmpty()) {
            binding?.continueButton?.performClick()
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding?.continueButton?.makeInvisible()
            binding?.progressBar?.makeVisible()
        } else {
            binding?.continueButton?.makeVisible()
            binding?.progressBar?.makeInvisible()
        }
    }

    /**
     * On focus loss, leading and trailing dots, spaces and apostrophes are removed and the text is
     * lowercased, so "  .John. " becomes "john". Characters inside the name are kept.
     */
    private fun formatUsername(hasFocus: Boolean) {
        if (!hasFocus) {
            binding?.usernameEditText?.setText(
                binding?.usernameEditText?.text.toString()
                    .replace(Regex("^[. ']+"), "")
                    .replace(Regex("[. ']+$"), "")
                    .lowercase()
                    .trim()
            )
        }
        updateClearButton(binding?.usernameEditText, hasFocus)
    }

    private fun normalizeEmailField(hasFocus: Boolean) {
        // Only lowercases the email on focus loss; trimming happens in onContinueClicked.
        if (!hasFocus) {
            binding?.emailEditText?.let { editText ->
                editText.setText(
                    editText.text.toString().lowercase()
                )
            }
        }
        updateClearButton(binding?.emailEditText, hasFocus)
    }

    private fun bindFieldFocus(liveData: LiveData<Boolean>, editText: EditText?) {
        // The error observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        liveData.observe(viewLifecycleOwner, ValidationErrorObserver(editText))
        if (editText != null) {
            editText.onFocusChangeListener = HideKeyboardOnFocusLostListener(editText)
        }
    }

    /**
     * Losing focus hides the clear icon and resets the background. Gaining focus shows the icon
     * only when the field has text and leaves it unchanged otherwise.
     */
    private fun updateClearButton(editText: ClearableEditText?, hasFocus: Boolean) {
        if (!hasFocus) {
            editText?.hideClearIcon()
            editText?.let { AnalyticsApi.Helpers.setNormalBackground(it) }
        } else if (editText?.text.toString().isNotEmpty()) {
            editText?.showClearIcon()
        }
    }

    /**
     * Driven by the usernameError LiveData; true gives the error background, and false restores
     * the normal one.
     */
    private fun setFieldErrorVisible(visible: Boolean) {
        if (visible) {
            binding?.usernameEditText?.let { AnalyticsApi.Helpers.setErrorBackground(it) }
            return
        }

        binding?.usernameEditText?.let { AnalyticsApi.Helpers.setNormalBackground(it) }
    }

    /**
     * Runs the focus-loss normalization first, because a field may still have focus when the
     * button is tapped. The email is also trimmed, while both passwords are sent exactly as typed.
     */
    private fun onContinueClicked() {
        formatUsername(false)
        normalizeEmailField(false)

        viewModel.signUp(
            binding?.usernameEditText?.text.toString(),
            binding?.emailEditText?.text.toString().trim(),
            binding?.passwordEditText?.text.toString(),
            binding?.repeatPasswordEditText?.text.toString()
        )
    }

    companion object {
        const val CLASS_INIT = 0

        // Reached by the Java listeners and observers, which can't see the internal and protected
        // members.
        @JvmStatic
        fun onUsernameFocusChanged(fragment: SignUpFragment, hasFocus: Boolean) = fragment.onUsernameFocusChanged(hasFocus)

        @JvmStatic
        fun onEmailFocusChanged(fragment: SignUpFragment, hasFocus: Boolean) = fragment.onEmailFocusChanged(hasFocus)

        @JvmStatic
        fun onPasswordFocusChanged(fragment: SignUpFragment, hasFocus: Boolean) = fragment.onPasswordFocusChanged(hasFocus)

        @JvmStatic
        fun onRepeatFocusChanged(fragment: SignUpFragment, hasFocus: Boolean) = fragment.onRepeatFocusChanged(hasFocus)

        @JvmStatic
        fun onEnterPressed(fragment: SignUpFragment) = fragment.onEnterPressed()
    }
}
