package com.zenvevel.dialog2;

import com.zenvevel.hb.p;
import com.zenvevel.functions.l;
import com.zenvevel.collections.m;

/**
 * Do-nothing cancel callback used until setOnCancel replaces it.
 */
final class DefaultCancelCallback extends m implements l {
    public static final DefaultCancelCallback INSTANCE = new DefaultCancelCallback();

    DefaultCancelCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        com.zenvevel.ub.l.e((String) o, "it");
        return p.a;
    }
}
