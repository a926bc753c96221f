/*
 * Success callback for resending the restore email. It posts false to loading and true to the
 * resend-success flag. Because both updates use postValue, observers may see them after the
 * callback returns.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class EmailResentLambda extends Lambda implements Function1 {
    final RestoreAccessViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Unit) value, "it");
        RestoreAccessViewModel.loadingOf(viewModel).postValue(Boolean.FALSE);
        RestoreAccessViewModel.resendSuccessOf(viewModel).postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    EmailResentLambda(RestoreAccessViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
