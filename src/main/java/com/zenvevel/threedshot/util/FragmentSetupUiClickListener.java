/*
 * Click listener that passes its fragment to AppUtils.hideKeyboard on every click; the clicked
 * view argument is unused.
 */
package com.zenvevel.threedshot.util;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentSetupUiClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public FragmentSetupUiClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideKeyboard(this.fragment);
    }
}
