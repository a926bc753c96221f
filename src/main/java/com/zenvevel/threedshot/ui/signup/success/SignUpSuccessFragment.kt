/*
 * Shows the sign-up success screen: the log-in button and back navigation both end the session
 * through the view model, and the resend button asks it to resend the email. Its loading and
 * resendSuccess streams drive the progress indicator and a snackbar.
 */
package com.zenvevel.threedshot.ui.signup.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.FragmentSignUpSuccessBinding
import com.zenvevel.extensions.setClickAction
import com.zenvevel.once.OneShot
import com.zenvevel.threedshot.R

internal class SignUpSuccessFragment : BaseFragment<SignUpSuccessViewModel, FragmentSignUpSuccessBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpSuccessBinding
        get() = FragmentSignUpSuccessBinding::inflate

    override val viewModelClass: Class<SignUpSuccessViewModel>
        get() = SignUpSuccessViewModel::class.java

    companion object {
        const val DEFAULT_ARG = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnLogIn?.setClickAction {
            viewModel.endSession()
        }

        binding?.btnResendEmail?.setClickAction {
            viewModel.resendEmail()
        }

        // Observers are tied to viewLifecycleOwner, so they stop once the view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.resendSuccess.observe(viewLifecycleOwner) {
            showResendEmailMessage(it)
        }
    }

    override fun onBackClick() {
        viewModel.endSession()
    }


    /**
     * While loading, the resend button and label become INVISIBLE rather than GONE, so they keep
     * their layout space while the progress bar shows.
     */
    private fun showLoading(loading: Boolean) {
        if (loading) {
            binding?.btnResendEmail?.visibility = View.INVISIBLE
            binding?.resendEmailLabel?.visibility = View.INVISIBLE
            binding?.progressBar?.visibility = View.VISIBLE
        } else if (!loading) {
            binding?.btnResendEmail?.visibility = View.VISIBLE
            binding?.resendEmailLabel?.visibility = View.VISIBLE
            binding?.progressBar?.visibility = View.INVISIBLE
        }
    }

    private fun showResendEmailMessage(message: OneShot<Unit>) {
        // The snackbar appears only when take() returns a value; a null result leaves the screen
        // unchanged.
        message.take()?.let {
            val hideMessage = getString(R.string.threedshot_messages_resend_email)

            showSnackbar(hideMessage)
        }
    }
}
