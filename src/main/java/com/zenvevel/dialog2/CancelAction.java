/*
 * Runs when the dialog's negative choice is taken. It first calls the negative action held by the
 * listener fragment, if one is set. It then calls the checkbox action only when the "do not show
 * again" box exists and is ticked. Dismissing the dialog is the final step.
 */
package com.zenvevel.dialog2;

import android.widget.CheckBox;

import com.zenvevel.binding.CenteredAlertDialogBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final CenteredAlertDialogFragment fragment;

    final CenteredAlertDialogFragment listener;

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 negativeAction = CenteredAlertDialogFragment.getNegativeAction(this.listener);
        if (negativeAction != null) {
            negativeAction.invoke();
        }
        // A missing binding or checkbox counts as unticked, so the checkbox action is skipped
        // instead of failing.
        CenteredAlertDialogBinding currentBinding = CenteredAlertDialogFragment.currentBinding(this.fragment);
        boolean z = false;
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
        // Dismissal runs on every path, even when neither action was set.
        CenteredAlertDialogFragment.dismissDialog(this.fragment);
        return Unit.INSTANCE;
    }

    /**
     * The first argument supplies the binding, checkbox action and dismissal, and the second
     * supplies the negative action.
     */
    public CancelAction(CenteredAlertDialogFragment centeredAlertDialogFragment, CenteredAlertDialogFragment centeredAlertDialogFragment2) {
        super(0);
        this.fragment = centeredAlertDialogFragment;
        this.listener = centeredAlertDialogFragment2;
    }
}
