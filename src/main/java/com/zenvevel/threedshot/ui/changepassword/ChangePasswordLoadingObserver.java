/*
 * Reacts to a Boolean LiveData from the change-password screen. On true it hides the keyboard,
 * shows a done message through MainActivity's SnackbarBuilder and navigates up. On false it does
 * nothing.
 */
package com.zenvevel.threedshot.ui.changepassword;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.snackbar.SnackbarBuilder;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.main.MainActivity;
import com.zenvevel.threedshot.util.AppUtils;
import com.google.android.material.snackbar.Snackbar;

public final class ChangePasswordLoadingObserver implements Observer {
    public final ChangePasswordFragment fragment;

    public ChangePasswordLoadingObserver(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChangePasswordFragment fragment = this.fragment;

        // The value must be a non-null Boolean, since null fails when it is unboxed.
        if (((Boolean) obj).booleanValue()) {
            AppUtils.hideKeyboard(fragment);
            FragmentActivity context = fragment.getActivity();
            MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
            SnackbarBuilder helper = mainActivity == null ? null : mainActivity.getLifecycleHelper();
            // If the fragment is not inside a MainActivity, or that activity returns no builder,
            // only the keyboard is hidden: no message is shown and no navigation happens.
            if (helper != null) {
                String message = fragment.getString(R.string.threedshot_status_done);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.threedshot_status_done)");
                helper.setMessage(message);
                Snackbar snackbar = helper.build();
                // build may return null; in that case nothing is shown, but navigation still
                // happens.
                if (snackbar != null) {
                    snackbar.show();
                }
                fragment.getNavController().navigateUp();
            }
        }
    }
}
