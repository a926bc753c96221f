/*
 * Default onZoomChanged callback. It unboxes the Number argument, discards it and returns Unit; a
 * non-Number argument throws ClassCastException.
 */
package com.zenvevel.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FloatNoOpHandler extends Lambda implements Function1 {
    public static final FloatNoOpHandler INSTANCE = new FloatNoOpHandler();

    FloatNoOpHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ((Number) value).floatValue();
        return Unit.INSTANCE;
    }
}
