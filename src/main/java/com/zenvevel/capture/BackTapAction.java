/*
 * Zero-argument function singleton whose invoke does nothing and returns Unit;
 * CapturePreviewController installs it as the default onLeftClick callback.
 */
package com.zenvevel.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BackTapAction extends Lambda implements Function0 {
    public static final BackTapAction INSTANCE = new BackTapAction();

    BackTapAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
