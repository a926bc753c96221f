package com.zenvevel.background;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.m;

/**
 * Placeholder remove-color callback until setOnRemoveColor; it only returns p.a.
 */
final class NoOpRemoveColorAction extends m implements a {
    public static final NoOpRemoveColorAction INSTANCE = new NoOpRemoveColorAction();

    @Override
    public Object invoke() {
        return p.a;
    }

    NoOpRemoveColorAction() {
        super(0);
    }
}
