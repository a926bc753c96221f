/*
 * Function reference that sends a failure of the sign-up use case to
 * SignUpViewModel.handleContinueError, which raises the matching field error flag and clears
 * loading.
 */
package com.zenvevel.threedshot.ui.signup;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class ContinueSignUpErrorHandler extends FunctionReference implements Function1 {
    ContinueSignUpErrorHandler(Object object) {
        super(1, object, SignUpViewModel.class, "handleContinueError", "handleContinueError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((Throwable)object, "p0");
        SignUpViewModel.handleContinueError((SignUpViewModel)this.receiver, (Throwable)object);
        return Unit.INSTANCE;
    }
}
