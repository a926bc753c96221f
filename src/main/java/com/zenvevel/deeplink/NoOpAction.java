package com.zenvevel.deeplink;

import com.zenvevel.hb.p;
import com.zenvevel.collections.m;

/**
 * Default success-registration handler for UrlRouter; invoking it has no effect.
 */
final class NoOpAction extends m implements com.zenvevel.tb.a<p>
{
    public static final NoOpAction INSTANCE;

    static {
        INSTANCE = new NoOpAction();
    }

    NoOpAction() {
        super(0);
    }

    @Override
    public p invoke() {
        return p.a;
    }
}
