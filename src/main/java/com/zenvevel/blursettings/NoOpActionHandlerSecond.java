package com.zenvevel.blursettings;

/**
 * Default no-argument listener that does nothing and returns p.a.
 */
final class NoOpActionHandlerSecond extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
    public static final NoOpActionHandlerSecond INSTANCE = new NoOpActionHandlerSecond();

    NoOpActionHandlerSecond() {
        super(0);
    }

    @Override
    public Object invoke() {
        return com.zenvevel.hb.p.a;
    }
}
