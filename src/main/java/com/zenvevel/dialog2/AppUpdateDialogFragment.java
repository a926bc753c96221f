/*
 * Shows a centered update dialog with one update button and reports the tap to a callback. A
 * caller builds it through AppUpdateDialogBuilder, whose build stores the callback on a new
 * fragment. The base class inflates the view through inflateBinding and then calls onViewBound,
 * which wires the button. A tap hides the keyboard and then runs the callback if one is set.
 * Cancelling the dialog finishes the hosting activity when there is one.
 */
package com.zenvevel.dialog2;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.zenvevel.binding.AppUpdateDialogBinding;
import com.zenvevel.bottomsheet.CenteredDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function3;
import kotlin.Unit;

public final class AppUpdateDialogFragment
        extends CenteredDialogFragment<AppUpdateDialogBinding> {
    /**
     * Callback for the update button. It may be null, and the click handler skips it in that case.
     */
    private Function0<Unit> onConfirm;

    public static final class AppUpdateDialogBuilder {
        private Function0<Unit> onConfirm;

        public AppUpdateDialogBuilder(Function0<Unit> function0) {
            this.onConfirm = function0;
        }

        /**
         * Each call creates a new fragment, so one builder can produce several independent
         * dialogs.
         */
        public final AppUpdateDialogFragment build() {
            AppUpdateDialogFragment appUpdateDialogFragment = new AppUpdateDialogFragment();
            setOnConfirm(appUpdateDialogFragment, this.onConfirm);
            return appUpdateDialogFragment;
        }
    }

    /**
     * Calls only hideKeyboard on the given fragment.
     */
    public static final void dismissDialog(AppUpdateDialogFragment $this) {
        $this.hideKeyboard();
    }

    public static final Function0<Unit> getOnConfirm(AppUpdateDialogFragment $this) {
        return $this.onConfirm;
    }

    public static final void setOnConfirm(AppUpdateDialogFragment $this, Function0<Unit> onConfirmFunction) {
        $this.onConfirm = onConfirmFunction;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, AppUpdateDialogBinding> inflateBinding() {
        return AppUpdateDialogInflater.INSTANCE;
    }

    @Override
    public void onViewBound(View view) {
        AppCompatButton appCompatButton;
        Intrinsics.checkNotNullParameter(view, "view");
        AppUpdateDialogBinding binding = (AppUpdateDialogBinding) getBinding();
        // If the binding or the button is null, no click action is attached.
        if (!(binding == null || (appCompatButton = binding.update) == null)) {
            ViewExtensionsKt.setClickAction(appCompatButton, () -> {
                // The keyboard is hidden first and the callback runs after it. A null callback is
                // skipped.
                dismissDialog(this);
                Function0 onConfirm = getOnConfirm(this);
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // getActivity is null when the fragment is not attached, and then a cancel finishes
        // nothing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
