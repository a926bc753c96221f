/*
 * Wraps CapturingViewModel.onCancelProcessingClicked as a one-argument function object bound to a
 * given view model, so UI code can pass the cancel handler around as a callback.
 */
package com.zenvevel.threedshot.ui.capturing;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class CancelProcessingClickRef extends FunctionReference implements Function1 {
    CancelProcessingClickRef(Object receiver) {
        super(1, receiver, CapturingViewModel.class, "onCancelProcessingClicked", "onCancelProcessingClicked(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to String, then rejected by Intrinsics.checkNotNullParameter if
        // null, before the call is forwarded to the receiver.
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((CapturingViewModel) this.receiver).onCancelProcessingClicked(p0);
        return Unit.INSTANCE;
    }
}
