package com.zenvevel.dialog2;

import com.zenvevel.hb.p;
import com.zenvevel.functions.l;
import com.zenvevel.collections.m;

/**
 * Do-nothing confirm callback used until setOnConfirm replaces it.
 */
final class DefaultConfirmCallback extends m implements l {
    public static final DefaultConfirmCallback INSTANCE = new DefaultConfirmCallback();

    DefaultConfirmCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        com.zenvevel.ub.l.e((String) o, "it");
        return p.a;
    }
}
