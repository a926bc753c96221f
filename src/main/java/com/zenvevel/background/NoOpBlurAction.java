/*
 * Zero-argument callback that does nothing and returns Unit; the panel's default blur action.
 */
package com.zenvevel.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpBlurAction extends Lambda implements Function0 {
    public static final NoOpBlurAction INSTANCE = new NoOpBlurAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpBlurAction() {
        super(0);
    }
}
