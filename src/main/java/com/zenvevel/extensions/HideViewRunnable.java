/*
 * Sets the captured view to GONE when run, so the view no longer takes layout space; a null view
 * makes run throw.
 */
package com.zenvevel.extensions;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final View $this_hideViewAnimatedRunnable;

    public HideViewRunnable(View view) {
        this.$this_hideViewAnimatedRunnable = view;
    }

    @Override
    public final void run() {
        this.$this_hideViewAnimatedRunnable.setVisibility(View.GONE);
    }
}
