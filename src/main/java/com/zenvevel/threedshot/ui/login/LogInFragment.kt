/*
 * Runs the login screen. It wires taps and the password field's keyboard action to the view model,
 * and it shows dialogs, the username and the loading state from the view model's LiveData. The
 * dialogs and the sensor listener are built on first use, kept in fields and reused later. Picking
 * a locale goes through the view model first. Then updateTexts rewrites the screen's strings by
 * hand.
 */
package com.zenvevel.threedshot.ui.login

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.zenvevel.binding.FragmentLoginBinding
import com.zenvevel.dialog2.CenteredAlertDialogFragment
import com.zenvevel.extensions.getAppLanguage
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.setClickAction
import com.zenvevel.localedialog.ChangeLocaleDialog
import com.zenvevel.once.OneShot
import com.zenvevel.sensor.OrientationSensorListener
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.util.hideKeyboard
import com.zenvevel.threedshot.util.setLightStatusBar
import com.zenvevel.threedshot.util.showDialog
import com.zenvevel.ui.base.BaseFragment
import java.util.Locale

class LogInFragment : BaseFragment<LogInViewModel, FragmentLoginBinding>() {
    /**
     * Each of these stays null until it is first needed, so every later event reuses the same
     * instance.
     */
    private var sensorDialog: CenteredAlertDialogFragment? = null
    private var unactivatedEmailDialog: CenteredAlertDialogFragment? = null
    private var localeSelector: ChangeLocaleDialog? = null
    private var sensorHelper: OrientationSensorListener? = null

    override val viewModelClass = LogInViewModel::class.java
    override val bindingInflater = FragmentLoginBinding::inflate

    /**
     * Back finishes the whole host activity instead of popping a fragment.
     */
    override fun onBackClick() {
        activity?.finish()
    }

    override fun onPostViewCreated() {
        // The label starts from the current app language, and updateTexts reads it again after a
        // locale change.
        binding?.selectedLocaleText?.text = resources.getAppLanguage().title

        // Three separate views open the same locale dialog, so each one gives a larger tap area.
        binding?.selectedLocaleText?.setClickAction(::showChangeLocaleDialog)

        binding?.changeLocaleButton?.setClickAction(::showChangeLocaleDialog)

        binding?.localeContainer?.setClickAction(::showChangeLocaleDialog)

        binding?.loginButton?.setClickAction(::onLoginClick)

        binding?.signUpButton?.setClickAction(::onSignUpClick)

        binding?.forgotPasswordButton?.setClickAction(::onPasswordForgotClick)

        // Keyboard actions on the password field go to EditorActionListener, which submits only
        // for IME_ACTION_NEXT.
        binding?.passwordInput?.setOnEditorActionListener(EditorActionListener(this))

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are bound again on each new view.
        viewModel.shouldDisplayAlertLiveData.observe(viewLifecycleOwner, ::showSensorWarning)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::toggleLoginButtons)
        viewModel.usernameEventLiveData.observe(viewLifecycleOwner, ::fillUsername)
        viewModel.preconditionFailedLiveData.observe(viewLifecycleOwner, ::showUnactivatedEmailDialog)
        viewModel.resendEmailSuccessLiveData.observe(viewLifecycleOwner, ::showResendEmailMessage)
    }

    override fun onPostCreate() {
        setLightStatusBar()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun createLocaleSelector() {
        // The builder gets the locale container's bottom coordinate, or null if the binding is
        // gone.
        localeSelector = ChangeLocaleDialog.Builder(null, binding?.localeContainer?.bottom, 0).apply {
            // The view model applies the chosen locale first, and then updateTexts reloads the
            // strings. Views that are already inflated keep their old text otherwise.
            setOnLocaleSelected { locale ->
                viewModel.changeLocale(locale)
                updateTexts()
            }
        }.build()
    }

    private fun showChangeLocaleDialog() {
        // The selector is built once, on the first request.
        if (localeSelector == null) createLocaleSelector()

        localeSelector?.showDialog(activity?.supportFragmentManager, lifecycleScope)
    }

    private fun showUnactivatedEmailDialog(show: Boolean) {
        // A false value is ignored. Nothing here dismisses a dialog that is already showing.
        if (show) {
            if (unactivatedEmailDialog == null) {
                // The fragment itself goes to ResendEmailAction, which reads the binding through
                // getBinding.
                unactivatedEmailDialog = CenteredAlertDialogFragment.CenteredAlertDialogBuilder(
                    null, R.string.threedshot_messages_unactivated_email,
                    R.string.threedshot_buttontitles_cancel,
                    R.string.threedshot_buttontitles_receive,
                    null, ResendEmailAction(this), null).build()
            }

            unactivatedEmailDialog?.showDialog(activity?.supportFragmentManager, lifecycleScope)
        }
    }

    private fun showResendEmailMessage(show: Boolean) {
        if (show) {
            // Shows a snackbar only when the value is true.
            showSnackbar(getString(R.string.threedshot_messages_resend_email))
        }
    }

    private fun fillUsername(oneShot: OneShot<String>) {
        // The field is filled only when take() returns a non-null username.
        oneShot.take()?.let { username ->
            binding?.usernameInput?.setText(username)
        }
    }

    private fun toggleLoginButtons(isLoading: Boolean) {
        // While loading, the spinner takes the login button's place.
        if (isLoading) {
            binding?.loginButton.makeInvisible()
            binding?.progressBar.makeVisible()
        } else if (!isLoading) {
            binding?.progressBar.makeInvisible()
            binding?.loginButton.makeVisible()
        }
    }

    // Warns once the dialog is not shown yet and the orientation sensor is unavailable
    private fun showSensorWarning(show: Boolean) {
        if (show) {
            // An already attached dialog is not shown a second time.
            if (sensorDialog?.isAdded == true) return

            if (sensorHelper == null) {
                // The listener is created once and reused for later checks.
                sensorHelper = OrientationSensorListener(context)
            }

            // Anything other than a definite true from isSupported() counts as unavailable and
            // shows the warning.
            if (sensorHelper?.isSupported() != true) {
                if (sensorDialog == null) {
                    // Joins two localized messages with a single space.
                    val msg = "${getString(R.string.threedshot_android_sensor_not_available)} " +
                            getString(R.string.threedshot_android_shooting_mode_will_not_be_available)

                    // The view model's setDoNotShowAlertAgain is handed to the dialog builder.
                    sensorDialog = CenteredAlertDialogFragment.CenteredAlertDialogResBuilder (
                        msg, null,
                        null, viewModel::setDoNotShowAlertAgain).build()
                }

                sensorDialog?.showDialog(activity?.supportFragmentManager, lifecycleScope)
            }
        }
    }

    private fun onLoginClick() {
        // The username is lowercased with the root locale and trimmed before sending; the
        // password is sent exactly as typed.
        val username = binding?.usernameInput?.text.toString()
            .lowercase(Locale.ROOT).trim()
        // A password such as " Abc " keeps its spaces and case. A username such as " Bob " becomes
        // "bob".
        val password = binding?.passwordInput?.text.toString()

        viewModel.logIn(username, password)
    }

    private fun onSignUpClick() {
        viewModel.navigateToSignUp()
    }

    private fun onPasswordForgotClick() {
        viewModel.navigateToRestoreAccess()
    }

    // Submits through the login button, but only once a username has been typed
    private fun loginIfUsernameFilled() {
        // Example: with an empty username, pressing Next does nothing. With "bob", it triggers the
        // button's click action.
        if (binding?.usernameInput?.text.toString().isNotEmpty()) {
            // performClick runs the login button's own click action. A keyboard submit therefore
            // takes the same path as a tap, including the username handling in onLoginClick.
            binding?.loginButton?.performClick()
        }
    }

    private fun updateTexts() {
        // Only the views listed here get new text after a locale change.
        binding?.selectedLocaleText?.text = resources.getAppLanguage().title
        binding?.usernameInput?.hint = getString(R.string.threedshot_placeholders_username)
        binding?.passwordInput?.hint = getString(R.string.threedshot_placeholders_password)
        binding?.forgotPasswordButton?.text = getString(R.string.threedshot_elementtitles_password_question)
        binding?.loginButton?.text = getString(R.string.threedshot_buttontitles_login)
        binding?.facebookButton?.text = getString(R.string.threedshot_buttontitles_sign_up_facebook)
        binding?.signUpText?.text = getString(R.string.threedshot_elementtitles_account_question)
        binding?.signUpButton?.text = getString(R.string.threedshot_elementtitles_sign_up)
    }

    companion object {
        const val ZERO = 0

        // Reached by ResendEmailAction, which can't see the protected binding.
        @JvmStatic
        fun getBinding(fragment: LogInFragment): FragmentLoginBinding? = fragment.binding

        class EditorActionListener(
            private val fragment: LogInFragment
        ) : TextView.OnEditorActionListener {
            /**
             * Returning true marks the action as handled. False leaves it to the default handling.
             */
            override fun onEditorAction(
                view: TextView?,
                actionId: Int,
                event: KeyEvent?
            ) = fragment.run {
                // Next is consumed even when the username is empty, and every other action id
                // falls through as unhandled.
                return@run when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        loginIfUsernameFilled()

                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        }
    }
}
