package com.zenvevel.prefs;

import android.webkit.CookieManager;

/**
 * Posted to the main looper. Cookies are removed first, and the new cookie header is set only once
 * removal reports back.
 */
public final class CookieRemovalTask implements Runnable {
    public final CookieManager cookieManager;
    public final String cookieHeader;

    @Override // java.lang.Runnable
    public final void run() {
        CookieManager cookieManager = this.cookieManager;
        String cookieHeader = this.cookieHeader;
        com.zenvevel.ub.l.e(cookieManager, "$this_apply");
        com.zenvevel.ub.l.e(cookieHeader, "$finalCookie");
        // Setting cookies inside the removal callback keeps the pending removal from wiping
        // cookies that were just set.
        cookieManager.removeAllCookies(new SetCookiesCallback(cookieHeader, cookieManager));
    }

    public CookieRemovalTask(CookieManager cookieManager, String cookieHeader) {
        this.cookieManager = cookieManager;
        this.cookieHeader = cookieHeader;
    }
}
