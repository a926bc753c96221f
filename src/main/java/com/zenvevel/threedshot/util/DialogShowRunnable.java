/*
 * Runnable that shows a DialogFragment under a tag, first removing any fragment already registered
 * with that tag. Both steps are skipped once the FragmentManager has saved its state, so a run
 * after that point shows nothing and reports nothing.
 */
package com.zenvevel.threedshot.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;

public final class DialogShowRunnable implements Runnable {
    public final DialogFragment dialogFragment;
    public final FragmentManager fragmentManager;
    public final String tag;

    public DialogShowRunnable(FragmentManager fragmentManager, String tag, DialogFragment dialogFragment) {
        this.fragmentManager = fragmentManager;
        this.tag = tag;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void run() {
        FragmentManager fragmentManager = this.fragmentManager;
        String tag = this.tag;
        DialogFragment dialogFragment = this.dialogFragment;
        // A null manager fails with IllegalArgumentException before any fragment work; the tag and
        // the dialog are not checked.
        if (fragmentManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Drop a fragment already shown under the same tag before showing the dialog again
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        if (existing != null && !fragmentManager.isStateSaved()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(existing);
            transaction.commitAllowingStateLoss();
        }
        // Checked again after the removal commit, because show commits normally and would throw on
        // a manager that has already saved its state.
        if (!fragmentManager.isStateSaved()) {
            dialogFragment.show(fragmentManager, tag);
        }
    }
}
