/*
 * Zero-argument callback that does nothing and returns Unit; the panel's default remove-color
 * request action.
 */
package com.zenvevel.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpRemoveColorAction extends Lambda implements Function0 {
    public static final NoOpRemoveColorAction INSTANCE = new NoOpRemoveColorAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpRemoveColorAction() {
        super(0);
    }
}
