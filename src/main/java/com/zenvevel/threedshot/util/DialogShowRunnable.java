package com.zenvevel.threedshot.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1;
import androidx.fragment.app.q1;
import androidx.fragment.app.w;

/**
 * The manager is checked for null only when this runs, not at construction.
 */
public final class DialogShowRunnable implements Runnable {
    public final w dialogFragment;
    public final c1 fragmentManager;
    public final String tag;

    public DialogShowRunnable(c1 fragmentManager, String tag, w dialogFragment) {
        this.fragmentManager = fragmentManager;
        this.tag = tag;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void run() {
        c1 fragmentManager = this.fragmentManager;
        String tag = this.tag;
        w dialogFragment = this.dialogFragment;
        // A null manager fails here with IllegalArgumentException rather than a later
        // NullPointerException.
        if (fragmentManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Drop a fragment already shown under the same tag before showing the dialog again
        Fragment existing = fragmentManager.V(tag);
        if (existing != null && !fragmentManager.m0()) {
            q1 transaction = fragmentManager.h();
            transaction.j(existing);
            transaction.g();
        }
        // Checked again, so if a tagged fragment exists but m0() is true, neither the removal nor
        // the show runs.
        if (!fragmentManager.m0()) {
            dialogFragment.G1(fragmentManager, tag);
        }
    }
}
