/*
 * Runs when the dialog's positive choice is taken. It calls the positive action held by the
 * listener fragment, if present. Then, only if the "do not show again" box is present and checked,
 * it calls the checkbox action. Finally it dismisses the dialog.
 */
package com.zenvevel.dialog2;

import android.widget.CheckBox;

import com.zenvevel.binding.CenteredAlertDialogBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConfirmAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final CenteredAlertDialogFragment fragment;

    final CenteredAlertDialogFragment listener;

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 positiveAction = CenteredAlertDialogFragment.getPositiveAction(this.listener);
        boolean z = false;
        if (positiveAction != null) {
            positiveAction.invoke();
        }
        // The checkbox is read after the positive action returns, so its state at that moment
        // decides whether the checkbox action runs.
        CenteredAlertDialogBinding currentBinding = CenteredAlertDialogFragment.currentBinding(this.fragment);
        CheckBox checkBox;
        if (currentBinding != null && (checkBox = currentBinding.doNotShowAgain) != null && checkBox.isChecked()) {
            z = true;
        }
        if (z) {
            kotlin.jvm.functions.Function0 checkboxAction = CenteredAlertDialogFragment.getCheckboxAction(this.fragment);
            if (checkboxAction != null) {
                checkboxAction.invoke();
            }
        }
        // The dialog is dismissed whether or not any action was set.
        CenteredAlertDialogFragment.dismissDialog(this.fragment);
        return Unit.INSTANCE;
    }

    public ConfirmAction(CenteredAlertDialogFragment centeredAlertDialogFragment, CenteredAlertDialogFragment centeredAlertDialogFragment2) {
        super(0);
        this.fragment = centeredAlertDialogFragment;
        this.listener = centeredAlertDialogFragment2;
    }
}
