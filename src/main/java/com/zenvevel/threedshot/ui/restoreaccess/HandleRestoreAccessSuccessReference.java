/*
 * Function reference bound to a RestoreAccessViewModel that runs handleRestoreAccessSuccess when
 * invoked. The superclass receives the method name and signature to identify the target.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class HandleRestoreAccessSuccessReference extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        RestoreAccessViewModel.handleRestoreAccessSuccess((RestoreAccessViewModel) receiver);
        return Unit.INSTANCE;
    }

    HandleRestoreAccessSuccessReference(Object receiver) {
        super(0, receiver, RestoreAccessViewModel.class, "handleRestoreAccessSuccess", "handleRestoreAccessSuccess()V", 0);
    }
}
