package com.zenvevel.filters;

import com.zenvevel.hb.Unit;
import com.zenvevel.functions.Function1;
import com.zenvevel.collections.Intrinsics;
import com.zenvevel.collections.Lambda;

/**
 * Default FilterAdapter click handler; it ignores the clicked filter and returns Unit.a.
 */
final class NoopFilterClick extends Lambda implements Function1 {
    public static final NoopFilterClick INSTANCE = new NoopFilterClick();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.e((FilterViewData) obj, "it");
        return Unit.a;
    }

    NoopFilterClick() {
        super(1);
    }
}
