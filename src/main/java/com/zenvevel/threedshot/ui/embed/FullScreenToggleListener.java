/*
 * Forwards a switch's checked state to setFullScreenHidden; a checked switch marks the full-screen
 * control as hidden in the generated options.
 */
package com.zenvevel.threedshot.ui.embed;

import android.widget.CompoundButton;

import com.zenvevel.ui.base.BaseFragment;

public final class FullScreenToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EmbedCodeFragment fragment;

    public FullScreenToggleListener(EmbedCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The view model is looked up at each change, and the cast fails if it is not an
        // EmbedCodePresenter.
        BaseFragment fragment = this.fragment;
        ((EmbedCodePresenter) fragment.getViewModel()).setFullScreenHidden(isChecked);
    }
}
