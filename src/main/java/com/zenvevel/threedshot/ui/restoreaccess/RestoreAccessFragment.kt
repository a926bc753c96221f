/*
 * Lets a user request access recovery for an email or username. A button click sends the typed
 * text to the view model. Three LiveData streams drive the screen: loading swaps the request
 * button for a progress bar, showResendButton opens an unactivated-email dialog that offers a
 * resend, and resendSuccess shows a snackbar. False values for the last two do nothing.
 */
package com.zenvevel.threedshot.ui.restoreaccess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.dialog2.CenteredAlertDialogFragment
import com.zenvevel.extensions.setClickAction
import com.zenvevel.threedshot.R
import com.zenvevel.binding.RestoreAccessBinding
import com.zenvevel.threedshot.util.showDialog
import java.util.Locale

class RestoreAccessFragment : BaseFragment<RestoreAccessViewModel, RestoreAccessBinding>() {

    /**
     * Built on the first true showResendButton value and never cleared here, so later true values
     * show the same instance.
     */
    private var unactivatedDialog: CenteredAlertDialogFragment? = null

    override fun onPostViewCreated() {
        binding?.requestPasswordButton?.setClickAction(::onRequestPasswordClick)

        binding?.emailOrUsernameField?.setOnEditorActionListener(
            RestoreAccessEditorActionListener(this)
        )

        binding?.logInButton?.setClickAction(::onBackClick)

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again when it is recreated.
        viewModel.loading.observe(viewLifecycleOwner) { setLoading(it) }

        viewModel.showResendButton.observe(viewLifecycleOwner) { showResendButton(it) }
        viewModel.resendSuccess.observe(viewLifecycleOwner) { resendSuccess(it) }
    }

    /**
     * Clicks only while the button is visible; setLoading hides it during a request, so this path
     * can't start a second request in the meantime.
     */
    private fun clickVisibleButton() {
        binding?.requestPasswordButton?.apply {
            if (visibility == View.VISIBLE) {
                performClick()
            }
        }
    }

    private fun onRequestPasswordClick() {
        // The input is lowercased with the root locale and trimmed, so case and surrounding
        // spaces do not change the request.
        viewModel.restoreAccessByEmail(
            binding?.emailOrUsernameField?.text.toString()
                .lowercase(Locale.ROOT).trim()
        )
    }

    /**
     * INVISIBLE keeps each view's layout space, so the button and the progress bar swap in place.
     */
    private fun setLoading(loading: Boolean) {
        when (loading) {
            true -> {
                binding?.requestPasswordButton?.visibility = View.INVISIBLE
                binding?.progressBar?.visibility = View.VISIBLE
            }
            false -> {
                binding?.requestPasswordButton?.visibility = View.VISIBLE
                binding?.progressBar?.visibility = View.INVISIBLE
            }
        }
    }

    private fun showResendButton(show: Boolean) {
        if (show) {
            if (unactivatedDialog == null) {
                unactivatedDialog = CenteredAlertDialogFragment.CenteredAlertDialogBuilder(
                    null, R.string.threedshot_messages_unactivated_email,
                    R.string.threedshot_buttontitles_receive,
                    R.string.threedshot_buttontitles_cancel,
                    SubmitUsernameLambda(this), null, null
                ).build()
            }
            unactivatedDialog?.let {
                it.showDialog(
                    activity?.supportFragmentManager,
                    lifecycleScope
                )
            }
        }
    }

    private fun resendSuccess(show: Boolean) {
        if (show) {
            showSnackbar(getString(R.string.threedshot_messages_resend_email))
        }
    }

    /**
     * Also the log-in button's action, which returns to the previous back-stack entry.
     */
    override fun onBackClick() {
        navController.popBackStack()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RestoreAccessBinding
        get() = RestoreAccessBinding::inflate

    override val viewModelClass: Class<RestoreAccessViewModel>
        get() = RestoreAccessViewModel::class.java

    companion object {
        // Reached by the Java listener and lambda, which can't see the private and protected
        // members.
        @JvmStatic
        fun clickVisibleButton(fragment: RestoreAccessFragment) = fragment.clickVisibleButton()

        @JvmStatic
        fun getBinding(fragment: RestoreAccessFragment): RestoreAccessBinding? = fragment.binding
    }
}
