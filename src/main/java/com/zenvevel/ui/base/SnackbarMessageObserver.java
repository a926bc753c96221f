/*
 * Observer that shows one-shot messages as a snackbar through the host MainActivity's snackbar
 * builder.
 */
package com.zenvevel.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.zenvevel.once.OneShot;
import com.zenvevel.snackbar.SnackbarBuilder;
import com.zenvevel.threedshot.ui.main.MainActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public final class SnackbarMessageObserver implements Observer {
    public final BaseFragment fragment;

    public SnackbarMessageObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object oneShot) {
        Fragment target = fragment;
        int defaultIndex = BaseFragment.DEFAULT_INDEX;
        Objects.requireNonNull(target);

        // take() reads the message out of the one-shot wrapper, and a null result shows nothing.
        String message = (String) ((OneShot) oneShot).take();
        if (message != null) {
            FragmentActivity pendingDismissReference = target.getActivity();
            // A host that is not a MainActivity, or a MainActivity without a builder, drops the
            // message.
            MainActivity m = pendingDismissReference instanceof MainActivity ? (MainActivity) pendingDismissReference : null;
            SnackbarBuilder validatedReference = m == null ? null : m.getLifecycleHelper();
            if (validatedReference != null) {
                validatedReference.setMessage(message);
                // build() may return null, in which case no snackbar is shown.
                Snackbar result = validatedReference.build();
                if (result != null) {
                    result.show();
                }
            }
        }
    }
}
