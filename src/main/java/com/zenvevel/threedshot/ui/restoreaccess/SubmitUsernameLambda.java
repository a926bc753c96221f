/*
 * Callback that reads the fragment's email-or-username field and asks the view model to resend the
 * restore email for that text. The view model is fetched from the fragment on every call rather
 * than captured.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenvevel.binding.RestoreAccessBinding;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class SubmitUsernameLambda extends Lambda<Unit> implements Function0<Unit> {
    final RestoreAccessFragment fragment;

    @Override
    public Unit invoke() {
        RestoreAccessViewModel viewModel = fragment.getViewModel();
        RestoreAccessBinding binding = RestoreAccessFragment.getBinding(fragment);
        // editable stays null when the binding or the field is absent, and String.valueOf then
        // passes the text "null" to the view model.
        Editable editable = null;
        if (binding != null) {
            AppCompatEditText emailField = binding.emailOrUsernameField;
            if (emailField != null) {
                editable = emailField.getText();
            }
        }
        viewModel.resendRestoreEmail(String.valueOf(editable));
        return Unit.INSTANCE;
    }

    SubmitUsernameLambda(RestoreAccessFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
