/*
 * Default progress callback: one shared one-argument function that reads its Number argument as an
 * int, discards it, and returns Unit.
 */
package com.zenvevel.video;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class FrameCallbackFunction extends Lambda implements Function1 {
    public static final FrameCallbackFunction instance = new FrameCallbackFunction();

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    FrameCallbackFunction() {
        super(1);
    }
}
