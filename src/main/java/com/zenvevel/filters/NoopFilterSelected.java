/*
 * Default onFilterSelected for FilterView: it casts the argument to FilterInfo, rejects null, and
 * otherwise does nothing.
 */
package com.zenvevel.filters;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoopFilterSelected extends Lambda implements Function1 {
    public static final NoopFilterSelected INSTANCE = new NoopFilterSelected();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FilterInfo) obj, "it");
        return Unit.INSTANCE;
    }

    NoopFilterSelected() {
        super(1);
    }
}
