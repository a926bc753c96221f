/*
 * Zero-argument callback that does nothing and returns Unit; the panel's default load-image
 * action.
 */
package com.zenvevel.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpLoadAction extends Lambda implements Function0 {
    public static final NoOpLoadAction INSTANCE = new NoOpLoadAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpLoadAction() {
        super(0);
    }
}
