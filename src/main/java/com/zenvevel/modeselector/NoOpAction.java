package com.zenvevel.modeselector;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.m;

/**
 * Shared stateless default for onAdvancedClick; invoking it does nothing.
 */
final class NoOpAction extends m implements a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return p.a;
    }
}
