/*
 * Kotlin function reference bound to a BaseModelListViewModel receiver: invoke casts its argument
 * to Throwable, rejects null, passes it to onRefreshError and returns Unit.
 */
package com.zenvevel.state;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SwipeRefreshErrorRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "p0");
        BaseModelListViewModel.onRefreshError((BaseModelListViewModel) this.receiver, th);
        return Unit.INSTANCE;
    }

    /**
     * Registers arity 1 and the name and signature this reference reports.
     */
    SwipeRefreshErrorRef(Object obj) {
        super(1, obj, BaseModelListViewModel.class, "handleSwipeRefreshError", "handleSwipeRefreshError(Ljava/lang/Throwable;)V", 0);
    }
}
