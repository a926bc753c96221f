/*
 * Forwards a switch's checked state to setAutoStartPlayer on the fragment's presenter, which
 * stores it and rebuilds the embed code.
 */
package com.zenvevel.threedshot.ui.embed;

import android.widget.CompoundButton;

import com.zenvevel.ui.base.BaseFragment;

public final class AutoStartToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EmbedCodeFragment fragment;

    public AutoStartToggleListener(EmbedCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The view model is looked up at each change, and the cast fails if it is not an
        // EmbedCodePresenter.
        BaseFragment fragment = this.fragment;
        ((EmbedCodePresenter) fragment.getViewModel()).setAutoStartPlayer(isChecked);
    }
}
