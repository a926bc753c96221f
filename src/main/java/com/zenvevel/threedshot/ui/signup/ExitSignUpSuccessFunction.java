/*
 * No-argument function reference that SignUpViewModel.exitSignUp passes along with its session use
 * case; when invoked it calls handleExitSignUpSuccess, which posts a one-shot sign-up result.
 */
package com.zenvevel.threedshot.ui.signup;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class ExitSignUpSuccessFunction extends FunctionReference implements Function0 {
    ExitSignUpSuccessFunction(Object object) {
        super(0, object, SignUpViewModel.class, "handleExitSignUpSuccess", "handleExitSignUpSuccess()V", 0);
    }

    @Override
    public Object invoke() {
        SignUpViewModel.handleExitSignUpSuccess((SignUpViewModel)this.receiver);
        return Unit.INSTANCE;
    }
}
