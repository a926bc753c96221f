/*
 * Zero-argument callback bound to a view model. When invoked, it calls handleEndSignUpSuccess on
 * that view model, which navigates with EndSignUpEvent, and then returns Unit.
 */
package com.zenvevel.threedshot.ui.signup.success;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class HandleEndSignUpSuccessAction extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        SignUpSuccessViewModel.handleEndSignUpSuccess((SignUpSuccessViewModel) receiver);
        return Unit.INSTANCE;
    }

    HandleEndSignUpSuccessAction(Object obj) {
        super(0, obj, SignUpSuccessViewModel.class, "handleEndSignUpSuccess", "handleEndSignUpSuccess()V", 0);
    }
}
