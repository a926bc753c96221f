/*
 * Zero-argument function singleton whose invoke does nothing and returns Unit;
 * CapturePreviewController installs it as the default onStopped callback.
 */
package com.zenvevel.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShutterAction extends Lambda implements Function0 {
    public static final ShutterAction INSTANCE = new ShutterAction();

    ShutterAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
