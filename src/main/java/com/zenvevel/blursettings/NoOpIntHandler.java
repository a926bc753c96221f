package com.zenvevel.blursettings;

/**
 * Default listener: the argument must be a Number, and its value is ignored.
 */
final class NoOpIntHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    public static final NoOpIntHandler INSTANCE = new NoOpIntHandler();

    NoOpIntHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        return com.zenvevel.hb.p.a;
    }
}
