/*
 * Runs after CookieManager has removed all cookies. It splits the stored cookie string on
 * semicolons and sets each piece as a cookie for a fixed site URL. It then stops cookie acceptance
 * and flushes the store to persistent storage. The removal result passed in is not checked.
 */
package com.zenvevel.prefs;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.util.Iterator;

public final class SetCookiesCallback implements ValueCallback<Boolean> {
    public final String cookieHeader;
    public final CookieManager cookieManager;

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Boolean removed) {
        String cookieHeader = this.cookieHeader;
        CookieManager cookieManager = this.cookieManager;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cookieHeader, "$finalCookie");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cookieManager, "$this_apply");
        // Each ";"-separated part of the header is set as its own cookie.
        Iterator it = kotlin.text.StringsKt.split(cookieHeader, new String[]{";"}, false, 0).iterator();
        // Example: "jwt=abc;path=/;secure=true" is set as three separate cookies, "jwt=abc",
        // "path=/" and "secure=true". Pieces are not trimmed, and a trailing ";" adds an empty
        // piece.
        while (it.hasNext()) {
            cookieManager.setCookie("https://vendor.example", (String) it.next());
        }
        // Acceptance is turned off only after the cookies are set, so WebViews then stop sending
        // and accepting cookies until something turns acceptance back on.
        cookieManager.setAcceptCookie(false);
        cookieManager.flush();
    }

    public SetCookiesCallback(String cookieHeader, CookieManager cookieManager) {
        this.cookieHeader = cookieHeader;
        this.cookieManager = cookieManager;
    }
}
