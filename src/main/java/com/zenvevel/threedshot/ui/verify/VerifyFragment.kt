/*
 * Runs the verification-code screen. The code view's completion callback and the confirm button
 * both pass the entered code to the view model's onConfirmClick. The view model's loading flag
 * decides whether the button or a progress bar is shown. Back navigation goes one step up the
 * navigation graph.
 */
package com.zenvevel.threedshot.ui.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvevel.binding.FragmentVerifyBinding
import com.zenvevel.threedshot.util.hideKeyboard
import com.zenvevel.ui.base.BaseFragment

class VerifyFragment : BaseFragment<VerifyViewModel, FragmentVerifyBinding>() {

    override val viewModelClass: Class<VerifyViewModel>
        get() = VerifyViewModel::class.java

    override fun onBackClick() {
        navController.navigateUp()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerifyBinding =
        FragmentVerifyBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The code view hands its code straight to the view model, while the button path reads
            // the code through getText first.
            codeView.setListener(viewModel::onConfirmClick)
            btnConfirm.setOnClickListener { onVerifyClick() }
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading -> updateLoading(loading) }
    }

    /**
     * While loading, the keyboard is hidden and the spinner takes the button's place. When loading
     * ends, the entered digits are wiped and the button comes back.
     */
    private fun updateLoading(loading: Boolean) {
        if (loading) {
            hideKeyboard()
            binding?.btnConfirm?.visibility = View.INVISIBLE
            binding?.progressBar?.visibility = View.VISIBLE
        } else if (!loading) {
            binding?.codeView?.clear()
            binding?.btnConfirm?.visibility = View.VISIBLE
            binding?.progressBar?.visibility = View.INVISIBLE
        }
    }

    private fun onVerifyClick() {
        // binding is null once the view is destroyed, so the code passed here can be null.
        viewModel.onConfirmClick(binding?.codeView?.getText())
    }
}
