/*
 * No-argument action that reads the username field from the fragment's binding and asks the view
 * model to resend the sign-up email for that name.
 */
package com.zenvevel.threedshot.ui.login;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenvevel.binding.FragmentLoginBinding;

final class ResendEmailAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final LogInFragment fragment;

    @Override
    public kotlin.Unit invoke() {
        LogInViewModel viewModel = this.fragment.getViewModel();
        FragmentLoginBinding binding = LogInFragment.getBinding(this.fragment);
        // If the binding or the input is null, text stays null. String.valueOf then yields the
        // four-letter string null, and that string is passed on as the username.
        Editable text = null;
        if (binding != null) {
            AppCompatEditText usernameInput = binding.usernameInput;
            if (usernameInput != null) {
                text = usernameInput.getText();
            }
        }
        viewModel.resendEmail(String.valueOf(text));
        return kotlin.Unit.INSTANCE;
    }

    ResendEmailAction(LogInFragment logInFragment) {
        super(0);
        this.fragment = logInFragment;
    }
}
