/*
 * Function reference that sends a failure of the username existence lookup to
 * SignUpViewModel.handleContinueError on the bound view model. invoke rejects a null throwable,
 * calls the handler and returns Unit.
 */
package com.zenvevel.threedshot.ui.signup;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class CheckUserExistErrorHandler extends FunctionReference implements Function1 {
    CheckUserExistErrorHandler(Object object) {
        super(1, object, SignUpViewModel.class, "handleContinueError", "handleContinueError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((Throwable)object, "p0");
        SignUpViewModel.handleContinueError((SignUpViewModel)this.receiver, (Throwable)object);
        return Unit.INSTANCE;
    }
}
