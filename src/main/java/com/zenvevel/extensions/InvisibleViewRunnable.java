/*
 * Sets the captured view to INVISIBLE when run, hiding it while it keeps its layout space; a null
 * view makes run throw.
 */
package com.zenvevel.extensions;

import android.view.View;

public final class InvisibleViewRunnable implements Runnable {
    public final View $this_invisibleViewAnimatedRunnable;

    public InvisibleViewRunnable(View view) {
        this.$this_invisibleViewAnimatedRunnable = view;
    }

    @Override
    public final void run() {
        this.$this_invisibleViewAnimatedRunnable.setVisibility(View.INVISIBLE);
    }
}
