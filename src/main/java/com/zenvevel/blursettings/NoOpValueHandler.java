package com.zenvevel.blursettings;

/**
 * A one-argument callback that reads its Number argument and returns Unit; it is
 * BlurSettingsView's default blur strength listener.
 */
final class NoOpValueHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpValueHandler INSTANCE = new NoOpValueHandler();

    NoOpValueHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        return kotlin.Unit.INSTANCE;
    }
}
