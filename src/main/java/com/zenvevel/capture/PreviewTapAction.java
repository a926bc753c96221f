/*
 * Zero-argument function singleton whose invoke does nothing and returns Unit;
 * CapturePreviewController installs it as the default onBackClick callback.
 */
package com.zenvevel.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreviewTapAction extends Lambda implements Function0 {
    public static final PreviewTapAction INSTANCE = new PreviewTapAction();

    PreviewTapAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
