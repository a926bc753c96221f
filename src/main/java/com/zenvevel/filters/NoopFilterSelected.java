package com.zenvevel.filters;

import com.zenvevel.hb.Unit;
import com.zenvevel.functions.Function1;
import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo;
import com.zenvevel.collections.Intrinsics;
import com.zenvevel.collections.Lambda;

/**
 * Default for FilterView.onFilterSelected; the filter info passed in is ignored and Unit.a is
 * returned.
 */
final class NoopFilterSelected extends Lambda implements Function1 {
    public static final NoopFilterSelected INSTANCE = new NoopFilterSelected();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.e((FilterInfo) obj, "it");
        return Unit.a;
    }

    NoopFilterSelected() {
        super(1);
    }
}
