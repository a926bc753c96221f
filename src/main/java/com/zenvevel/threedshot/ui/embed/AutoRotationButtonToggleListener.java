/*
 * Forwards a switch's checked state to setAutoRotationButtonEnabled on the fragment's presenter,
 * which stores it and rebuilds the embed code.
 */
package com.zenvevel.threedshot.ui.embed;

import android.widget.CompoundButton;

import com.zenvevel.ui.base.BaseFragment;

public final class AutoRotationButtonToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EmbedCodeFragment fragment;

    public AutoRotationButtonToggleListener(EmbedCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The view model is fetched on every change rather than cached, and it must be an
        // EmbedCodePresenter.
        BaseFragment fragment = this.fragment;
        ((EmbedCodePresenter) fragment.getViewModel()).setAutoRotationButtonEnabled(isChecked);
    }
}
