/*
 * On every click, passes the view given at construction, not the clicked one, to
 * AppUtils.hideKeyboard.
 */
package com.zenvevel.threedshot.util;

import android.view.View;

public final class KeyboardHidingClickListener implements View.OnClickListener {
    public final View view;

    public KeyboardHidingClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideKeyboard(this.view);
    }
}
