package com.zenvevel.filters;

import com.zenvevel.hb.Unit;
import com.zenvevel.functions.Function1;
import com.zenvevel.collections.Lambda;

/**
 * Default for FilterView.onIntensityChanged; the value passed in is ignored.
 */
final class NoopIntegerCallback extends Lambda implements Function1 {
    public static final NoopIntegerCallback INSTANCE = new NoopIntegerCallback();

    @Override
    public Object invoke(Object obj) {
        return Unit.a;
    }

    NoopIntegerCallback() {
        super(1);
    }
}
