/*
 * On a click, asks the fragment's EmbedCodePresenter to open the auto-rotate options screen. The
 * presenter ignores the request while its params are still unset.
 */
package com.zenvevel.threedshot.ui.embed;

import android.view.View;

import com.zenvevel.ui.base.BaseFragment;

public final class AutoRotateClickListener implements View.OnClickListener {
    public final EmbedCodeFragment fragment;

    public AutoRotateClickListener(EmbedCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        ((EmbedCodePresenter) fragment.getViewModel()).openAutoRotateScreen();
    }
}
