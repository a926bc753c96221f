/*
 * Function reference bound to a RestoreAccessViewModel that forwards a restore-access error to
 * handleRestoreAccessFailure. The superclass receives the owner class, method name and JVM
 * signature, which identify the target for reflection and reference equality.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class HandleRestoreAccessFailureReference extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(throwable, "p0");
        // The receiver is the object passed to the constructor and must be a
        // RestoreAccessViewModel, or the cast fails.
        RestoreAccessViewModel.handleRestoreAccessFailure((RestoreAccessViewModel) receiver, throwable);
        return Unit.INSTANCE;
    }

    HandleRestoreAccessFailureReference(Object receiver) {
        super(1, receiver, RestoreAccessViewModel.class, "handleRestoreAccessFailure", "handleRestoreAccessFailure(Ljava/lang/Throwable;)V", 0);
    }
}
