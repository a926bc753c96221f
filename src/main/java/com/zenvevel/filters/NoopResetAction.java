package com.zenvevel.filters;

import com.zenvevel.hb.Unit;
import com.zenvevel.functions.Function0;
import com.zenvevel.collections.Lambda;

/**
 * Default for FilterView.onReset; it does nothing and returns Unit.a.
 */
final class NoopResetAction extends Lambda implements Function0 {
    public static final NoopResetAction INSTANCE = new NoopResetAction();

    @Override
    public Object invoke() {
        return Unit.a;
    }

    NoopResetAction() {
        super(0);
    }
}
