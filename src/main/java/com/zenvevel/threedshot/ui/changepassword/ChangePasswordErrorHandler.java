/*
 * Function reference that forwards each Throwable to the presenter's handleError and returns Unit.
 * It serves as the use case's failure callback.
 */
package com.zenvevel.threedshot.ui.changepassword;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class ChangePasswordErrorHandler extends FunctionReference implements Function1 {
    public final void handleError(Throwable p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ChangePasswordPresenter) this.receiver).handleError(p0);
    }

    @Override
    public Object invoke(Object obj) {
        handleError((Throwable) obj);

        return Unit.INSTANCE;
    }

    ChangePasswordErrorHandler(Object obj) {
        // The receiver is the presenter passed in. The name and signature strings describe the
        // referenced method.
        super(1, obj, ChangePasswordPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }
}
