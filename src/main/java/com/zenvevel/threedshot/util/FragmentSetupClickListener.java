/*
 * Click listener that hides the soft keyboard for the held fragment through AppUtils.hideKeyboard,
 * ignoring which view was clicked.
 */
package com.zenvevel.threedshot.util;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentSetupClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public FragmentSetupClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideKeyboard(this.fragment);
    }
}
