/*
 * Callback for the username existence lookup started by SignUpViewModel.signUp; it keeps the four
 * form values captured at that call. It clears the loading flag, then either reports
 * ZenvevelUserAlreadyExistsException when the lookup answers true or starts the sign-up use case
 * with the same values. Success and failure of that use case go to SignUpSuccessHandler and
 * ContinueSignUpErrorHandler.
 */
package com.zenvevel.threedshot.ui.signup;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.common.exception.ZenvevelUserAlreadyExistsException;
import kotlin.Unit;
import com.zenvevel.functions.Function1;
import com.zenvevel.signup4.SignUpMain;
import com.zenvevel.signup3.SignUpUseCase;

final class CheckUserExistResultHandler extends Lambda implements Function1 {
    final SignUpViewModel viewModel;
    final String username;
    final String email;
    final String password;
    final String repeatPassword;

    CheckUserExistResultHandler(SignUpViewModel signUpViewModel, String string, String string2, String string3, String string4) {
        super(1);
        this.viewModel = signUpViewModel;
        this.username = string;
        this.email = string2;
        this.password = string3;
        this.repeatPassword = string4;
    }

    @Override
    public Object invoke(Object object) {
        MutableLiveData loading = SignUpViewModel.getLoading(this.viewModel);
        // The lookup result is unboxed; true sends the taken-name error path below.
        boolean bl = (Boolean)object;
        // Loading is cleared before branching, and neither branch sets it again, so it stays false
        // while continueSignUp runs.
        loading.setValue(Boolean.FALSE);
        if (bl) {
            SignUpViewModel.handleContinueError(this.viewModel, new ZenvevelUserAlreadyExistsException(this.username));
        } else {
            SignUpUseCase continueSignUp = SignUpViewModel.getContinueSignUp(this.viewModel);
            // The captured values are passed on unchanged, in the same order signUp received them.
            SignUpMain reqParams = new SignUpMain(this.username, this.email, this.password, this.repeatPassword);
            SignUpSuccessHandler onSuccess = new SignUpSuccessHandler(this.viewModel, this.username);
            ContinueSignUpErrorHandler onError = new ContinueSignUpErrorHandler(this.viewModel);
            continueSignUp.run(reqParams, onSuccess, onError);
        }
        return Unit.INSTANCE;
    }
}
