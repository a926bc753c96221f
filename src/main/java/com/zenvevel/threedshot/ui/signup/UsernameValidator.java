/*
 * Username check exposed by SignUpViewModel.getUsernameValidator: it returns true when the name
 * consists only of lowercase letters, digits, dots and underscores, and otherwise shows a
 * ZenvevelAccountValidationException through the view model and returns false.
 */
package com.zenvevel.threedshot.ui.signup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.common.exception.ZenvevelAccountValidationException;
import com.zenvevel.common.exception.ZenvevelException;
import com.zenvevel.functions.Function1;
import com.zenvevel.state.BaseViewModel;
import kotlin.text.Regex;

final class UsernameValidator extends Lambda implements Function1 {
    final SignUpViewModel viewModel;

    UsernameValidator(SignUpViewModel signUpViewModel) {
        super(1);
        this.viewModel = signUpViewModel;
    }

    @Override
    public Object invoke(Object object) {
        String username = (String)object;
        Intrinsics.checkNotNullParameter(username, "username");
        try {
            Intrinsics.checkNotNullParameter(username, "username");
            // Example: "john_doe.1" passes, "John" fails on the capital letter, and "" fails
            // because the pattern needs at least one character.
            if (!new Regex("^[a-z.0-9_]+$").matches(username)) throw new ZenvevelAccountValidationException("");
        } catch (ZenvevelException zenvevelException) {
            // Any ZenvevelException raised in the try block ends up here and is shown through the
            // view model.
            BaseViewModel.showError$default(this.viewModel, zenvevelException, false, false, 2, null);
            return false;
        }
        return true;
    }
}
