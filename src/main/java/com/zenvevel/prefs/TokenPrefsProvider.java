/*
 * A lazy initializer that opens the private "tokens_info" SharedPreferences from the captured
 * Context. TokenStoreImpl runs it at most once through kotlin.Lazy.
 */
package com.zenvevel.prefs;

import android.content.Context;

final class TokenPrefsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final Context $context;

    TokenPrefsProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return this.$context.getSharedPreferences("tokens_info", 0);
    }
}
