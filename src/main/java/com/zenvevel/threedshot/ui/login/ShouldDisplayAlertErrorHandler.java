/*
 * Error callback for the alert lookup started in the view model's constructor. It forwards the
 * throwable to handleError and leaves the alert flag at its initial false.
 */
package com.zenvevel.threedshot.ui.login;

final class ShouldDisplayAlertErrorHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object value) {
        Throwable th = (Throwable) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "p0");
        LogInViewModel.handleError((LogInViewModel) this.receiver, th);
        return kotlin.Unit.INSTANCE;
    }

    ShouldDisplayAlertErrorHandler(Object obj) {
        super(1, obj, LogInViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }
}
