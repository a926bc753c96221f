package com.zenvevel.background;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.m;

/**
 * Placeholder blur callback until setOnBlurClick; it only returns p.a.
 */
final class NoOpBlurAction extends m implements a {
    public static final NoOpBlurAction INSTANCE = new NoOpBlurAction();

    @Override
    public Object invoke() {
        return p.a;
    }

    NoOpBlurAction() {
        super(0);
    }
}
