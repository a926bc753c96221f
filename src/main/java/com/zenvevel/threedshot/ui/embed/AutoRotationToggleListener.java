/*
 * Forwards a switch's checked state to setAutoRotationEnabled on the fragment's presenter, which
 * stores it and rebuilds the embed code.
 */
package com.zenvevel.threedshot.ui.embed;

import android.widget.CompoundButton;

import com.zenvevel.ui.base.BaseFragment;

public final class AutoRotationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EmbedCodeFragment fragment;

    public AutoRotationToggleListener(EmbedCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The view model is looked up at each change, and the cast fails if it is not an
        // EmbedCodePresenter.
        BaseFragment fragment = this.fragment;
        ((EmbedCodePresenter) fragment.getViewModel()).setAutoRotationEnabled(isChecked);
    }
}
