/*
 * Zero-argument success callback for the email resend. Invoking it calls handleResendEmailSuccess
 * on the bound view model, which publishes a one-shot success value and sets loading back to
 * false.
 */
package com.zenvevel.threedshot.ui.signup.success;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class HandleResendEmailSuccessAction extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        SignUpSuccessViewModel.handleResendEmailSuccess((SignUpSuccessViewModel) receiver);
        return Unit.INSTANCE;
    }

    HandleResendEmailSuccessAction(Object obj) {
        super(0, obj, SignUpSuccessViewModel.class, "handleResendEmailSuccess", "handleResendEmailSuccess()V", 0);
    }
}
