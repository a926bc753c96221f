/*
 * Screen for changing a password. As the user types, the three text fields feed the presenter's
 * currentPassword, newPassword and repeatPassword values. The presenter's validity, loading,
 * success and per-field error values then drive the done button, the progress bar and which field
 * gets focus. Back navigation opens SaveChangesDialog while the done button is enabled, and
 * otherwise navigates up directly. The bottom navigation is hidden from onCreate until onDestroy.
 */
package com.zenvevel.threedshot.ui.changepassword

import android.os.Bundle
import android.widget.EditText
import com.zenvevel.binding.FragmentChangePasswordBinding
import com.zenvevel.dialog.SaveChangesDialog
import com.zenvevel.extensions.TextChangedWatcher
import com.zenvevel.extensions.findHomeFragment
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.setClickAction
import com.zenvevel.threedshot.util.setViewEnabled
import com.zenvevel.ui.base.BaseFragment

class ChangePasswordFragment :
        BaseFragment<ChangePasswordPresenter, FragmentChangePasswordBinding>() {

    /**
     * Built on the first back press that finds unsaved changes, then reused for every later press.
     */
    private var dialog: SaveChangesDialog? = null

    override val viewModelClass = ChangePasswordPresenter::class.java


    override val bindingInflater = FragmentChangePasswordBinding::inflate

    /**
     * Doubles as the unsaved-changes flag, since ivDone is enabled only while validity
     * reports true.
     */
    private inline val FragmentChangePasswordBinding.isSaveEnabled: Boolean
        get() = ivDone.isEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifetime rather than its view's, so the bottom navigation stays
        // hidden while the view is recreated; onDestroy shows it again.
        findHomeFragment()?.setBottomNavVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        findHomeFragment()?.setBottomNavVisible(true)
    }

    /**
     * Only ever moves focus, so a false flag or a missing field leaves focus where it is.
     */
    private fun EditText?.requestFocusIf(flag: Boolean) {
        if (flag && this != null) this.requestFocus()
    }

    private fun bindTextWatchers() {
        // Every edit writes the field's whole current text into the matching presenter value.
        binding?.etCurrentPassword?.addTextChangedListener(TextChangedWatcher { viewModel.currentPassword.value = it })
        binding?.etNewPassword?.addTextChangedListener(TextChangedWatcher { viewModel.newPassword.value = it })
        binding?.etRepeatPassword?.addTextChangedListener(TextChangedWatcher { viewModel.repeatPassword.value = it })
    }

    // With unsaved changes, asks before leaving the screen
    override fun onBackClick() {
        // A null binding counts as no unsaved changes, so the else branch navigates up.
        val flag = binding?.isSaveEnabled == true

        if (flag) {
            if (dialog == null) {
                // Without a context the dialog stays null, and the show call below does nothing on
                // this press.
                dialog = context?.let { context ->
                    SaveChangesDialog(context,
                                      ChangePasswordNavigationClick(this@ChangePasswordFragment),
                                      ChangePasswordNavigateUpReference(navController) as () -> Unit)
                }
            }
            dialog?.show()
        }
        else {
            navController.navigateUp()
        }
    }

    override fun onPostViewCreated() {

        binding?.ivDone?.setClickAction {
            // Sends the texts read from the fields at click time, not the presenter values filled
            // by the watchers.
            viewModel.changePassword(
                    "${binding?.etCurrentPassword?.text}",
                    "${binding?.etNewPassword?.text}",
                    "${binding?.etRepeatPassword?.text}")
        }

        viewModel.validity.observe(viewLifecycleOwner) { flag ->
            binding?.ivDone.setViewEnabled(flag)
        }

        viewModel.loading.observe(viewLifecycleOwner) { flag ->
            if (flag) {
                binding?.pbLoading.makeVisible()
                binding?.ivDone.makeInvisible()
            }
            else {
                binding?.pbLoading.makeInvisible()
                binding?.ivDone.makeVisible()
            }
        }

        // Success is handled by ChangePasswordLoadingObserver, which holds a reference to this
        // fragment.
        viewModel.success.observe(viewLifecycleOwner, ChangePasswordLoadingObserver(this))

        viewModel.oldPasswordLengthError.observe(viewLifecycleOwner) {
            binding?.etCurrentPassword.requestFocusIf(it)
        }

        viewModel.newPasswordLengthError.observe(viewLifecycleOwner) {
            binding?.etNewPassword.requestFocusIf(it)
        }

        viewModel.mismatchError.observe(viewLifecycleOwner) {
            binding?.etRepeatPassword.requestFocusIf(it)
        }

        // Watchers are attached after all observers are registered.
        bindTextWatchers()
    }

    companion object {
        // Reached by ChangePasswordNavigationClick, which can't see the protected binding.
        @JvmStatic
        fun getBinding(fragment: ChangePasswordFragment): FragmentChangePasswordBinding? = fragment.binding
    }
}
