/*
 * Stateless zero-argument function exposed as one shared INSTANCE, although each invoke still
 * returns a new WebCookieManager.
 */
package com.zenvevel.account2;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.prefs.WebCookieManager;

final class DefaultServiceProvider extends Lambda implements Function0 {
    public static final DefaultServiceProvider INSTANCE = new DefaultServiceProvider();

    @Override
    public Object invoke() {
        return new WebCookieManager();
    }

    DefaultServiceProvider() {
        super(0);
    }
}
