/*
 * A click listener that opens the share sheet for its ModelFragment through the static
 * ModelFragment.showShareSheet, ignoring which view was clicked.
 */
package com.zenvevel.threedshot.ui.model.screen;

import android.view.View;

public final class ModelFragmentOnClickListener implements View.OnClickListener {
    final ModelFragment fragment;

    public ModelFragmentOnClickListener(ModelFragment modelFragment) {
        this.fragment = modelFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ModelFragment.showShareSheet(this.fragment);
    }
}
