/*
 * Shows the confirmation screen after a restore-access request. It turns the support address in
 * the body text into a tappable email link, wires the log-in and resend buttons, and reacts to
 * view-model state. Leaving by the back press or the log-in button goes through endSession, and
 * EndSessionObserver handles the outcome.
 */
package com.zenvevel.threedshot.ui.restoreaccess.success

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.RestoreAccessSuccessBinding
import com.zenvevel.extensions.setClickAction
import com.zenvevel.links.EmailLinkSpan

class RestoreAccessSuccessFragment : BaseFragment<RestoreAccessSuccessViewModel, RestoreAccessSuccessBinding>() {

    override val viewModelClass: Class<RestoreAccessSuccessViewModel> = RestoreAccessSuccessViewModel::class.java

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RestoreAccessSuccessBinding =
        RestoreAccessSuccessBinding::inflate

    /**
     * Back and the log-in button share this path, so both end the session instead of just popping
     * the screen.
     */
    override fun onBackClick() = viewModel.endSession()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The link is built only when a context exists, because EmailLinkSpan takes one. The
        // layout text is copied into a SpannableString so that a span can be attached.
        context?.let {
            val spannableString = binding?.contentText?.text?.let { text -> SpannableString.valueOf(text) }
            val startIndex = spannableString?.indexOf(SUPPORT_EMAIL)
            val endIndex = startIndex?.plus(SUPPORT_EMAIL.length)
            val span = EmailLinkSpan(it, SUPPORT_EMAIL, "Reset password issue")

            // indexOf gives -1 when the address is not in the text, so the span is skipped and the
            // text is set back unchanged. If the address starts at index 9, the span runs from 9
            // to 9 plus its length.
            if (startIndex != null && startIndex >= 0 && endIndex != null)
                spannableString?.setSpan(span, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            binding?.contentText?.text = spannableString
            // LinkMovementMethod lets taps reach the clickable span; without it the link is drawn
            // but does nothing.
            binding?.contentText?.movementMethod = LinkMovementMethod()
        }

        binding?.logInButton?.setClickAction { onBackClick() }

        binding?.resendEmailButton?.setClickAction { viewModel.resendEmail() }

        // While a resend is in flight, the resend button and its label are hidden and the spinner
        // is shown. INVISIBLE keeps their space, so the layout does not shift.
        viewModel
            .loading
            .observe(
                viewLifecycleOwner,
                Observer { isLoading ->
                    if (isLoading) {
                        binding?.resendEmailButton?.visibility = View.INVISIBLE
                        binding?.resendEmailLabel?.visibility = View.INVISIBLE
                        binding?.progressBar?.visibility = View.VISIBLE
                    } else {
                        binding?.resendEmailButton?.visibility = View.VISIBLE
                        binding?.resendEmailLabel?.visibility = View.VISIBLE
                        binding?.progressBar?.visibility = View.INVISIBLE
                    }
                }
            )

        // Resend success and end-of-session results are each handled by an observer class that is
        // given this fragment.
        viewModel.resendEmailSuccess.observe(viewLifecycleOwner, ResendEmailSnackbarObserver(this))

        viewModel.endSessionSuccess.observe(viewLifecycleOwner, EndSessionObserver(this))
    }

    companion object {
        private const val SUPPORT_EMAIL = "support@mail.example"
    }
}
