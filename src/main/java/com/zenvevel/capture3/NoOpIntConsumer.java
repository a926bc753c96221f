/*
 * Supplies a shared, stateless progress listener that takes an Integer percentage and ignores it,
 * so that ImageProcessor can call onProgress without a null check.
 */
package com.zenvevel.capture3;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

/**
 * default no-op progress listener until setOnProgress is called
 */
final class NoOpIntConsumer extends Lambda implements Function1 {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    @Override // com.zenvevel.functions.Function1
    public Object invoke(Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }

    NoOpIntConsumer() {
        super(1);
    }
}
