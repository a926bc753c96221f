package com.zenvevel.background;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.m;

/**
 * Placeholder for onColorRemoved until setOnColorRemoved; it only returns p.a.
 */
final class NoOpColorRemovedAction extends m implements a {
    public static final NoOpColorRemovedAction INSTANCE = new NoOpColorRemovedAction();

    @Override
    public Object invoke() {
        return p.a;
    }

    NoOpColorRemovedAction() {
        super(0);
    }
}
