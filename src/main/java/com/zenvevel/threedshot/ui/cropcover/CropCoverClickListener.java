/*
 * Forwards every click to the held fragment's onBackClick, whichever view was clicked.
 */
package com.zenvevel.threedshot.ui.cropcover;

import android.view.View;

public final class CropCoverClickListener implements View.OnClickListener {

    final CropCoverFragment fragment;

    public CropCoverClickListener(CropCoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onBackClick();
    }
}
