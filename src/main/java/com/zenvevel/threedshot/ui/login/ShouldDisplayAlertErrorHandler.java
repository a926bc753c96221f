package com.zenvevel.threedshot.ui.login;

/**
 * A failed alert-flag load goes to generic error handling, and the flag keeps its current value.
 */
final class ShouldDisplayAlertErrorHandler extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object value) {
        Throwable th = (Throwable) value;
        com.zenvevel.ub.l.e(th, "p0");
        LogInViewModel.handleError((LogInViewModel) this.o_2, th);
        return com.zenvevel.hb.p.a;
    }

    ShouldDisplayAlertErrorHandler(Object obj) {
        super(1, obj, LogInViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }
}
