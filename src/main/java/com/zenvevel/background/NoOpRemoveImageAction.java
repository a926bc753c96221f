/*
 * Zero-argument callback that does nothing and returns Unit; the panel's default for the
 * image-removed event.
 */
package com.zenvevel.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpRemoveImageAction extends Lambda implements Function0 {
    public static final NoOpRemoveImageAction INSTANCE = new NoOpRemoveImageAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpRemoveImageAction() {
        super(0);
    }
}
