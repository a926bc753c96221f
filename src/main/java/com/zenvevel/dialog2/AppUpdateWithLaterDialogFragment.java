/*
 * Shows a centered update dialog with two buttons, update and later, each reporting to its own
 * callback. AppUpdateWithLaterDialogBuilder stores both callbacks on a new fragment. After the
 * base class inflates the view through inflateBinding, it calls onViewBound, which attaches a
 * click action to each button. Each action hides the keyboard first and then runs its callback if
 * one is set. This class defines no cancel handling of its own.
 */
package com.zenvevel.dialog2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.zenvevel.binding.AppUpdateWithLaterDialogBinding;
import com.zenvevel.bottomsheet.CenteredDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function3;
import kotlin.Unit;

public final class AppUpdateWithLaterDialogFragment
        extends CenteredDialogFragment<AppUpdateWithLaterDialogBinding> {
    /**
     * Both callbacks may be null, and each click handler checks before invoking.
     */
    private Function0<Unit> onUpdate;

    private Function0<Unit> onLater;

    public static final class AppUpdateWithLaterDialogBuilder {
        private Function0<Unit> onUpdate;

        private Function0<Unit> onLater;

        /**
         * The first argument becomes the update callback and the second the later callback.
         */
        public AppUpdateWithLaterDialogBuilder(Function0<Unit> function0, Function0<Unit> function02) {
            this.onUpdate = function0;
            this.onLater = function02;
        }

        /**
         * Each call creates a new fragment that holds the same two callbacks.
         */
        public final AppUpdateWithLaterDialogFragment build() {
            AppUpdateWithLaterDialogFragment appUpdateWithLaterDialogFragment = new AppUpdateWithLaterDialogFragment();
            setOnUpdate(appUpdateWithLaterDialogFragment, this.onUpdate);
            setOnLater(appUpdateWithLaterDialogFragment, this.onLater);
            return appUpdateWithLaterDialogFragment;
        }
    }

    /**
     * Calls only hideKeyboard on the given fragment.
     */
    public static final void dismissDialog(AppUpdateWithLaterDialogFragment $this) {
        $this.hideKeyboard();
    }

    public static final Function0<Unit> getOnLater(AppUpdateWithLaterDialogFragment $this) {
        return $this.onLater;
    }

    public static final Function0<Unit> getOnUpdate(AppUpdateWithLaterDialogFragment $this) {
        return $this.onUpdate;
    }

    public static final void setOnLater(AppUpdateWithLaterDialogFragment $this, Function0<Unit> onLaterFunction) {
        $this.onLater = onLaterFunction;
    }

    public static final void setOnUpdate(AppUpdateWithLaterDialogFragment $this, Function0<Unit> onUpdateFunction) {
        $this.onUpdate = onUpdateFunction;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, AppUpdateWithLaterDialogBinding> inflateBinding() {
        return AppUpdateWithLaterDialogInflater.INSTANCE;
    }

    @Override
    public void onViewBound(View view) {
        AppCompatButton appCompatButton;
        AppCompatButton appCompatButton2;
        Intrinsics.checkNotNullParameter(view, "view");
        AppUpdateWithLaterDialogBinding binding = (AppUpdateWithLaterDialogBinding) getBinding();
        // Each button is wired on its own, so a missing update button still leaves the later
        // button working.
        if (!(binding == null || (appCompatButton2 = binding.update) == null)) {
            ViewExtensionsKt.setClickAction(appCompatButton2, () -> {
                // The keyboard is hidden before the update callback runs, in the same order as for
                // the later button.
                dismissDialog(this);
                Function0 onUpdate = getOnUpdate(this);
                if (onUpdate != null) {
                    onUpdate.invoke();
                }
                return Unit.INSTANCE;
            });
        }
        // The binding is read again through getBinding instead of being reused. A null binding
        // skips only the later button.
        AppUpdateWithLaterDialogBinding binding2 = (AppUpdateWithLaterDialogBinding) getBinding();
        if (binding2 != null && (appCompatButton = binding2.later) != null) {
            ViewExtensionsKt.setClickAction(appCompatButton, () -> {
                dismissDialog(this);
                Function0 onLater = getOnLater(this);
                if (onLater != null) {
                    onLater.invoke();
                }
                return Unit.INSTANCE;
            });
        }
    }
}
