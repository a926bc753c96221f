/*
 * Default onReset for FilterView; invoking it does nothing and returns Unit.
 */
package com.zenvevel.filters;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoopResetAction extends Lambda implements Function0 {
    public static final NoopResetAction INSTANCE = new NoopResetAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    NoopResetAction() {
        super(0);
    }
}
