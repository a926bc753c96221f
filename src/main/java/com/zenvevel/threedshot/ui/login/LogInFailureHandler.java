package com.zenvevel.threedshot.ui.login;

/**
 * Passes a login failure to the view model, which picks the verify screen, the precondition flag
 * or generic error handling.
 */
final class LogInFailureHandler extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object value) {
        Throwable th = (Throwable) value;
        com.zenvevel.ub.l.e(th, "p0");
        LogInViewModel.handleLogInFailure((LogInViewModel) this.o_2, th);
        return com.zenvevel.hb.p.a;
    }

    LogInFailureHandler(Object obj) {
        super(1, obj, LogInViewModel.class, "handleLogInFailure", "handleLogInFailure(Ljava/lang/Throwable;)V", 0);
    }
}
