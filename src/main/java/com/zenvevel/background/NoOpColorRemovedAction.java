/*
 * Zero-argument callback that does nothing and returns Unit; the panel's default for the
 * restore-color event.
 */
package com.zenvevel.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpColorRemovedAction extends Lambda implements Function0 {
    public static final NoOpColorRemovedAction INSTANCE = new NoOpColorRemovedAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpColorRemovedAction() {
        super(0);
    }
}
