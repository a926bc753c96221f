/*
 * Default onIntensityChanged for FilterView; it ignores its argument, null included, and returns
 * Unit.
 */
package com.zenvevel.filters;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoopIntegerCallback extends Lambda implements Function1 {
    public static final NoopIntegerCallback INSTANCE = new NoopIntegerCallback();

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    NoopIntegerCallback() {
        super(1);
    }
}
