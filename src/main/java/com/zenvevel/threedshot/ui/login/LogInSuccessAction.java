package com.zenvevel.threedshot.ui.login;

/**
 * Runs after a successful login; the view model navigates home and clears loading.
 */
final class LogInSuccessAction extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
    @Override
    public Object invoke() {
        LogInViewModel.handleLogInSuccess((LogInViewModel) this.o_2);
        return com.zenvevel.hb.p.a;
    }

    LogInSuccessAction(Object obj) {
        super(0, obj, LogInViewModel.class, "handleLogInSuccess", "handleLogInSuccess()V", 0);
    }
}
