package com.zenvevel.deeplink;

import com.zenvevel.hb.p;
import com.zenvevel.functions.l;
import com.zenvevel.collections.m;

/**
 * Default other-URL handler for UrlRouter; it takes the URL and does nothing.
 */
final class NoOpEmailCallback extends m implements l<String, p>
{
    public static final NoOpEmailCallback INSTANCE;

    static {
        INSTANCE = new NoOpEmailCallback();
    }

    NoOpEmailCallback() {
        super(1);
    }

    @Override
    public p invoke(final String s) {
        com.zenvevel.ub.l.e((Object)s, "it");
        return p.a;
    }
}
