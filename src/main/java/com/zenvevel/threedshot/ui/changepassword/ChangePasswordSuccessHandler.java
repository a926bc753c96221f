/*
 * Success callback for the change-password use case. It rejects a null result, ignores the Unit it
 * receives and calls onPasswordChanged, which ends loading, sets validity to false and sets
 * success to true.
 */
package com.zenvevel.threedshot.ui.changepassword;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class ChangePasswordSuccessHandler extends Lambda implements Function1 {
    final ChangePasswordPresenter presenter;

    ChangePasswordSuccessHandler(ChangePasswordPresenter changePasswordPresenter) {
        super(1);
        this.presenter = changePasswordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        ChangePasswordPresenter.onPasswordChanged(this.presenter);

        return Unit.INSTANCE;
    }
}
