package com.zenvevel.modeselector;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.m;

/**
 * Shared stateless default for onDismiss; invoking it does nothing at all.
 */
final class NoOpSettingsAction extends m implements a {
    public static final NoOpSettingsAction INSTANCE = new NoOpSettingsAction();

    NoOpSettingsAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return p.a;
    }
}
