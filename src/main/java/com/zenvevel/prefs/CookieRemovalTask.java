/*
 * A Runnable that removes every cookie from the given CookieManager. Once removal reports back,
 * SetCookiesCallback writes the cookie string back in, so the new cookies always follow the
 * clearing.
 */
package com.zenvevel.prefs;

import android.webkit.CookieManager;

public final class CookieRemovalTask implements Runnable {
    public final CookieManager cookieManager;
    public final String cookieHeader;

    @Override // java.lang.Runnable
    public final void run() {
        CookieManager cookieManager = this.cookieManager;
        String cookieHeader = this.cookieHeader;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cookieManager, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cookieHeader, "$finalCookie");
        cookieManager.removeAllCookies(new SetCookiesCallback(cookieHeader, cookieManager));
    }

    public CookieRemovalTask(CookieManager cookieManager, String cookieHeader) {
        this.cookieManager = cookieManager;
        this.cookieHeader = cookieHeader;
    }
}
