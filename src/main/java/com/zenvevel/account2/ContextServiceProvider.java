/*
 * Zero-argument function that returns a new PreferencesStore built on the captured Android Context
 * each time it is invoked.
 */
package com.zenvevel.account2;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.prefs.PreferencesStore;

final class ContextServiceProvider extends Lambda implements Function0 {
    final Context context;

    @Override
    public Object invoke() {
        return new PreferencesStore(context);
    }

    ContextServiceProvider(Context context) {
        super(0);
        this.context = context;
    }
}
