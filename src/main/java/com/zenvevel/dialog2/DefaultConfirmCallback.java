/*
 * Serves as the no-op default confirm callback: it rejects a null string argument and otherwise
 * just returns Unit.
 */
package com.zenvevel.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultConfirmCallback extends Lambda implements Function1 {
    public static final DefaultConfirmCallback INSTANCE = new DefaultConfirmCallback();

    DefaultConfirmCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) o, "it");
        return Unit.INSTANCE;
    }
}
