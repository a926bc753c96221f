/*
 * Sets the captured view to VISIBLE when run; a null view makes run throw.
 */
package com.zenvevel.extensions;

import android.view.View;

public final class ShowViewRunnable implements Runnable {
    public final View $this_showViewAnimatedRunnable;

    public ShowViewRunnable(View view) {
        this.$this_showViewAnimatedRunnable = view;
    }

    @Override
    public final void run() {
        this.$this_showViewAnimatedRunnable.setVisibility(View.VISIBLE);
    }
}
