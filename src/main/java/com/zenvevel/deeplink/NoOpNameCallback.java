package com.zenvevel.deeplink;

import com.zenvevel.hb.p;
import com.zenvevel.functions.l;
import com.zenvevel.collections.m;

/**
 * Default user handler for UrlRouter; it takes the user path and ignores it.
 */
final class NoOpNameCallback extends m implements l<String, p>
{
    public static final NoOpNameCallback INSTANCE;

    static {
        INSTANCE = new NoOpNameCallback();
    }

    NoOpNameCallback() {
        super(1);
    }

    @Override
    public p invoke(final String s) {
        com.zenvevel.ub.l.e((Object)s, "it");
        return p.a;
    }
}
