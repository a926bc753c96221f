/*
 * Success callback for the sign-up use case: it rejects a null Unit result and makes the view
 * model emit an EnterSignUpInfoSuccess event for the username captured when sign-up started.
 */
package com.zenvevel.threedshot.ui.signup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class SignUpSuccessHandler extends Lambda implements Function1 {
    final SignUpViewModel viewModel;
    final String username;

    SignUpSuccessHandler(SignUpViewModel signUpViewModel, String string) {
        super(1);
        this.viewModel = signUpViewModel;
        this.username = string;
    }

    @Override
    public Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((Unit)object, "it");
        SignUpViewModel.emitEnterSignUpInfoSuccess(this.viewModel, this.username);
        return Unit.INSTANCE;
    }
}
