package com.zenvevel.threedshot.ui.account;

/**
 * Forwards a String to another one-argument callback held as receiver, so the receiver must be of
 * that type.
 */
final class StringCallbackAdapter extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object p1) {
        String value = (String) p1;
        com.zenvevel.ub.l.e(value, "p0");
        ((com.zenvevel.tb.l) this.o_2).invoke(value);
        return com.zenvevel.hb.p.a;
    }

    StringCallbackAdapter(Object receiver) {
        super(1, receiver, com.zenvevel.tb.l.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }
}
