/*
 * Drives the WebView CookieManager only from the main thread: each operation is posted to a
 * main-looper Handler instead of running on the caller's thread. scheduleClearCookies removes all
 * cookies and ignores the result. setAuthCookie removes all cookies and then writes a jwt cookie
 * built from the given token.
 */
package com.zenvevel.prefs;

import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

public final class WebCookieManager {
    private final CookieManager cookieManager;
    private final Handler handler;

    public WebCookieManager() {
        CookieManager instance = CookieManager.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        this.cookieManager = instance;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static void clearAllCookies(WebCookieManager webCookieManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webCookieManager, "this$0");
        webCookieManager.cookieManager.removeAllCookies(ClearCookiesCallback.INSTANCE);
    }

    public void scheduleClearCookies() {
        this.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                WebCookieManager.clearAllCookies(WebCookieManager.this);
            }
        });
    }

    public void setAuthCookie(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Example: "JWT abc" becomes "jwt=abc;path=/;secure=true;isSameSite=strict;" followed by
        // the domain attribute. The replace is case-sensitive, so "jwt abc" keeps its prefix.
        String cookie = ("jwt=" + kotlin.text.StringsKt.replace(value, "JWT ", "", false) + ";path=/;secure=true;isSameSite=strict;domain=vendor.example;");
        CookieManager cookieManager = this.cookieManager;
        // Posting keeps the removal and the re-adding on the main thread and in order, even when
        // this is called from a background thread.
        this.handler.post(new CookieRemovalTask(cookieManager, cookie));
    }
}
