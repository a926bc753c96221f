/*
 * Adapts a two-argument error callback (throwable, message string) to a one-argument throwable
 * callback, so code that reports only a throwable can reach a handler that also accepts a message.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.functions.Function1;
import com.zenvevel.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorCallbackForwarder extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final Function2<Throwable, String, Unit> $errorCallback;

    ErrorCallbackForwarder(Function2<? super Throwable, ? super String, Unit> errorCallback) {
        super(1);
        this.$errorCallback = (Function2<Throwable, String, Unit>) errorCallback;
    }

    @Override
    public Unit invoke(Throwable th) {
        doInvoke(th);
        return Unit.INSTANCE;
    }

    public final void doInvoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // The message argument is always null here, so the wrapped callback gets no message text
        // on this path.
        this.$errorCallback.invoke(th, null);
    }
}
