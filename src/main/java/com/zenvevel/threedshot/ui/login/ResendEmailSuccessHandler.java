package com.zenvevel.threedshot.ui.login;

/**
 * On a successful resend, posts true to the resend-success LiveData; the value passed in is
 * checked but not used.
 */
final class ResendEmailSuccessHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    final LogInViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        com.zenvevel.ub.l.e((com.zenvevel.hb.p) value, "it");
        LogInViewModel.getResendEmailSuccessOf(this.viewModel).postValue(Boolean.TRUE);
        return com.zenvevel.hb.p.a;
    }

    ResendEmailSuccessHandler(LogInViewModel logInViewModel) {
        super(1);
        this.viewModel = logInViewModel;
    }
}
