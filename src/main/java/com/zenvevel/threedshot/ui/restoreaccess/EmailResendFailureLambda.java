/*
 * Failure callback for resending the restore email. It clears the view model's loading flag and
 * then passes the error to the view model's error handling. A null throwable fails the parameter
 * check before either step runs.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class EmailResendFailureLambda extends Lambda implements Function1 {
    final RestoreAccessViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(throwable, "it");
        RestoreAccessViewModel.loadingOf(viewModel).postValue(Boolean.FALSE);
        RestoreAccessViewModel.reportResendFailure(viewModel, throwable);
        return Unit.INSTANCE;
    }

    EmailResendFailureLambda(RestoreAccessViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
