package com.zenvevel.prefs;

import android.webkit.ValueCallback;

/**
 * Stateless callback shared by every clear request; the private constructor keeps INSTANCE the
 * only one.
 */
public final class ClearCookiesCallback implements ValueCallback<Boolean> {
    public static final ClearCookiesCallback INSTANCE = new ClearCookiesCallback();

    private ClearCookiesCallback() {
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Boolean removed) {
        // The result of the cookie removal is ignored.
    }
}
