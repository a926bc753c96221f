/*
 * Reacts to the presenter's success flag. On true it hides the keyboard, shows a done message
 * through the hosting MainActivity's snackbar builder, and navigates up; on false it does nothing.
 * The host is checked step by step, so outside a MainActivity, or when getLifecycleHelper returns
 * null, only the keyboard is hidden and the screen stays open.
 */
package com.zenvevel.threedshot.ui.editpersonal;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.zenvevel.snackbar.SnackbarBuilder;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.main.MainActivity;
import com.zenvevel.threedshot.util.AppUtils;
import com.google.android.material.snackbar.Snackbar;

public final class UpdateSuccessObserver implements Observer {
    public final EditPersonalInfoFragment fragment;


    public UpdateSuccessObserver(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        EditPersonalInfoFragment fragment = this.fragment;
        // Unboxing the value means a null emission would throw here.
        boolean booleanValue = (Boolean) obj;
        int defaultState = EditPersonalInfoFragment.DEFAULT_STATE;
        if (booleanValue) {
            AppUtils.hideKeyboard(fragment);
            SnackbarBuilder snackbarBuilder = null;
            MainActivity mainActivity = null;
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            }
            if (mainActivity != null) {
                snackbarBuilder = mainActivity.getLifecycleHelper();
            }
            if (snackbarBuilder != null) {
                String message = fragment.getString(R.string.threedshot_status_done);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.threedshot_status_done)");
                snackbarBuilder.setMessage(message);
                Snackbar build = snackbarBuilder.build();
                // Navigating up does not depend on build returning a snackbar; it runs whenever a
                // builder was found.
                if (build != null) {
                    build.show();
                }
                fragment.getNavController().navigateUp();
            }
        }
    }
}
