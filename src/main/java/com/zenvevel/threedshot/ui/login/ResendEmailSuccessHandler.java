/*
 * Success callback for resending the sign-up email. It checks only that the Unit result is not
 * null, then posts true to the view model's resend-success LiveData through its static accessor.
 */
package com.zenvevel.threedshot.ui.login;

final class ResendEmailSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final LogInViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) value, "it");
        LogInViewModel.getResendEmailSuccessOf(this.viewModel).postValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    ResendEmailSuccessHandler(LogInViewModel logInViewModel) {
        super(1);
        this.viewModel = logInViewModel;
    }
}
