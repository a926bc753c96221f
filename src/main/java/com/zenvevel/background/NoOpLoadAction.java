package com.zenvevel.background;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.m;

/**
 * Placeholder load-image callback until setOnLoadImage; it only returns p.a.
 */
final class NoOpLoadAction extends m implements a {
    public static final NoOpLoadAction INSTANCE = new NoOpLoadAction();

    @Override
    public Object invoke() {
        return p.a;
    }

    NoOpLoadAction() {
        super(0);
    }
}
