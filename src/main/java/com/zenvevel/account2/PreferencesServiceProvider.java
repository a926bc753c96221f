/*
 * Zero-argument function returning a new PremiumStoreImpl over the captured Android Context on
 * each call, so it keeps that Context for as long as it lives.
 */
package com.zenvevel.account2;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.prefs.PremiumStoreImpl;

final class PreferencesServiceProvider extends Lambda implements Function0 {
    final Context context;

    @Override
    public Object invoke() {
        return new PremiumStoreImpl(context);
    }

    PreferencesServiceProvider(Context context) {
        super(0);
        this.context = context;
    }
}
