package com.zenvevel.background;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.m;

/**
 * Placeholder for onImageRemoved until setOnImageRemoved; it only returns p.a.
 */
final class NoOpRemoveImageAction extends m implements a {
    public static final NoOpRemoveImageAction INSTANCE = new NoOpRemoveImageAction();

    @Override
    public Object invoke() {
        return p.a;
    }

    NoOpRemoveImageAction() {
        super(0);
    }
}
