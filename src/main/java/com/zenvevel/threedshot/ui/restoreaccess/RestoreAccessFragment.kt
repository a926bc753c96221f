package com.zenvevel.threedshot.ui.restoreaccess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.dialog2.CenteredAlertDialogFragment
import com.zenvevel.extensions.setClickAction
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.databinding.FragmentRestoreAccessBinding
import com.zenvevel.threedshot.util.AppUtils
import java.util.Locale

class RestoreAccessFragment : BaseFragment<RestoreAccessViewModel, FragmentRestoreAccessBinding>() {

    private var unactivatedDialog: CenteredAlertDialogFragment? = null

    override fun onPostViewCreated() {
        binding?.requestPasswordButton?.setClickAction(::onRequestPasswordClick)

        // The return key works through the request button only while it is visible, so no second
        // request starts while loading hides it.
        binding?.emailOrUsernameField?.setOnEditorActionListener(
            monitorReturnKey { clickVisibleButton() }
        )

        binding?.logInButton?.setClickAction(::onBackPressed)

        viewModel.loading.observe(viewLifecycleOwner) { setLoading(it) }

        viewModel.showResendButton.observe(viewLifecycleOwner) { showResendButton(it) }
        viewModel.resendSuccess.observe(viewLifecycleOwner) { resendSuccess(it) }
    }

    private fun clickVisibleButton() {
        binding?.requestPasswordButton?.apply {
            // The click is skipped while setLoading(true) keeps the button INVISIBLE.
            if (visibility == View.VISIBLE) {
                performClick()
            }
        }
    }

    private fun onRequestPasswordClick() {
        // The input is lowercased with the device locale and trimmed, so case and surrounding
        // spaces do not change the request.
        viewModel.restoreAccessByEmail(
            binding?.emailOrUsernameField?.text.toString()
                .lowercase(Locale.getDefault()).trim()
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the layout space, so the button and progress bar swap
     * places without shifting the views.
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
        // A false value does nothing and does not dismiss a dialog that is already shown.
        if (show) {
            // The dialog is built once and reused each time showResendButton(true) arrives.
            if (unactivatedDialog == null) {
                unactivatedDialog = CenteredAlertDialogFragment.CenteredAlertDialogBuilder(
                    messageId = R.string.threedshot_messages_unactivated_email,
                    negativeButtonStringId = R.string.threedshot_buttontitles_cancel,
                    positiveButtonStringId = R.string.threedshot_buttontitles_receive,
                    positiveClickListener = { binding?.requestPasswordButton?.performClick() }
                ).build()
            }
            unactivatedDialog?.let {
                AppUtils.showDialog(
                    dialog = it,
                    manager = activity?.supportFragmentManager,
                    scope = lifecycleScope
                )
            }
        }
    }

    private fun resendSuccess(show: Boolean) {
        if (show) {
            showSnackbar(getString(R.string.threedshot_messages_resend_email))
        }
    }

    override fun onBackPressed() {
        navController.popBackStack()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRestoreAccessBinding
        get() = FragmentRestoreAccessBinding::inflate

    override val viewModelClass: Class<RestoreAccessViewModel>
        get() = RestoreAccessViewModel::class.java
}
