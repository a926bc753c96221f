package com.zenvevel.blursettings;

/**
 * Default no-argument listener that does nothing and returns p.a.
 */
final class NoOpActionHandlerAlt extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
    public static final NoOpActionHandlerAlt INSTANCE = new NoOpActionHandlerAlt();

    NoOpActionHandlerAlt() {
        super(0);
    }

    @Override
    public Object invoke() {
        return com.zenvevel.hb.p.a;
    }
}
