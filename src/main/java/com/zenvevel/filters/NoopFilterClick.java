/*
 * Default FilterAdapter click handler: it casts the argument to FilterViewData, rejects null, and
 * otherwise does nothing.
 */
package com.zenvevel.filters;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoopFilterClick extends Lambda implements Function1 {
    public static final NoopFilterClick INSTANCE = new NoopFilterClick();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FilterViewData) obj, "it");
        return Unit.INSTANCE;
    }

    NoopFilterClick() {
        super(1);
    }
}
