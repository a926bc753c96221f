/*
 * No-argument callback bound to a LogInViewModel. It runs handleLogInSuccess, which navigates home
 * and then clears the loading flag.
 */
package com.zenvevel.threedshot.ui.login;

final class LogInSuccessAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        LogInViewModel.handleLogInSuccess((LogInViewModel) this.receiver);
        return kotlin.Unit.INSTANCE;
    }

    LogInSuccessAction(Object obj) {
        super(0, obj, LogInViewModel.class, "handleLogInSuccess", "handleLogInSuccess()V", 0);
    }
}
