/*
 * One-argument failure callback for the email resend. It casts its argument to Throwable and
 * rejects null. It then passes the error to handleResendEmailFailure on the bound view model,
 * which reports the error and sets loading back to false.
 */
package com.zenvevel.threedshot.ui.signup.success;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class HandleResendEmailFailureAction extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "p0");
        SignUpSuccessViewModel.handleResendEmailFailure((SignUpSuccessViewModel) receiver, error);
        return Unit.INSTANCE;
    }

    HandleResendEmailFailureAction(Object obj) {
        super(1, obj, SignUpSuccessViewModel.class, "handleResendEmailFailure", "handleResendEmailFailure(Ljava/lang/Throwable;)V", 0);
    }
}
