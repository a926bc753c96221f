/*
 * Forwards a switch's checked state to setLogoDisabled; a checked switch disables the logo, and
 * the presenter negates this for ViewerOptions.
 */
package com.zenvevel.threedshot.ui.embed;

import android.widget.CompoundButton;

import com.zenvevel.ui.base.BaseFragment;

public final class LogoToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EmbedCodeFragment fragment;

    public LogoToggleListener(EmbedCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The view model is looked up at each change, and the cast fails if it is not an
        // EmbedCodePresenter.
        BaseFragment fragment = this.fragment;
        ((EmbedCodePresenter) fragment.getViewModel()).setLogoDisabled(isChecked);
    }
}
