package com.zenvevel.blursettings;

/**
 * Default no-argument listener that does nothing and returns p.a.
 */
final class NoOpActionHandlerFourth extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
    public static final NoOpActionHandlerFourth INSTANCE = new NoOpActionHandlerFourth();

    NoOpActionHandlerFourth() {
        super(0);
    }

    @Override
    public Object invoke() {
        return com.zenvevel.hb.p.a;
    }
}
