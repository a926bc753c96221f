/*
 * Zero-argument function that builds a new TokenStoreImpl over the captured Android Context each
 * time it is invoked.
 */
package com.zenvevel.account2;

import android.content.Context;
import com.zenvevel.prefs.TokenStoreImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SessionProvider extends Lambda implements Function0 {
    final Context context;

    SessionProvider(final Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new TokenStoreImpl(this.context);
    }
}
