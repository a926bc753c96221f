/*
 * Serves as the no-op default cancel callback: it only checks that its string argument is non-null
 * and returns Unit.
 */
package com.zenvevel.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultCancelCallback extends Lambda implements Function1 {
    public static final DefaultCancelCallback INSTANCE = new DefaultCancelCallback();

    DefaultCancelCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) o, "it");
        return Unit.INSTANCE;
    }
}
