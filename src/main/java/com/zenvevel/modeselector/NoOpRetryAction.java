package com.zenvevel.modeselector;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.m;

/**
 * Shared stateless default for onModeClick; invoking it does nothing.
 */
final class NoOpRetryAction extends m implements a {
    public static final NoOpRetryAction INSTANCE = new NoOpRetryAction();

    NoOpRetryAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return p.a;
    }
}
