package com.zenvevel.blursettings;

/**
 * Default listener: the argument must be a Number, and its value is ignored.
 */
final class NoOpValueHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    public static final NoOpValueHandler INSTANCE = new NoOpValueHandler();

    NoOpValueHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        return com.zenvevel.hb.p.a;
    }
}
