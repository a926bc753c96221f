/*
 * Callable bound to the LogInViewModel passed to its constructor. It forwards a login failure to
 * handleLogInFailure and returns Unit.
 */
package com.zenvevel.threedshot.ui.login;

final class LogInFailureHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object value) {
        Throwable th = (Throwable) value;
        // A null throwable makes this check throw before the view model is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "p0");
        LogInViewModel.handleLogInFailure((LogInViewModel) this.receiver, th);
        return kotlin.Unit.INSTANCE;
    }

    LogInFailureHandler(Object obj) {
        super(1, obj, LogInViewModel.class, "handleLogInFailure", "handleLogInFailure(Ljava/lang/Throwable;)V", 0);
    }
}
