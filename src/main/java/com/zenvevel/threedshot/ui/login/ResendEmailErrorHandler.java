package com.zenvevel.threedshot.ui.login;

/**
 * A failed resend goes to generic error handling; the resend-success LiveData is left unchanged.
 */
final class ResendEmailErrorHandler extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object value) {
        Throwable th = (Throwable) value;
        com.zenvevel.ub.l.e(th, "p0");
        LogInViewModel.handleError((LogInViewModel) this.o_2, th);
        return com.zenvevel.hb.p.a;
    }

    ResendEmailErrorHandler(Object obj) {
        super(1, obj, LogInViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }
}
