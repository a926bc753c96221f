/*
 * Dagger factory that, on every get call, reads the current Context from its injected provider and
 * returns a new LocalePreferences built from it.
 */
package com.zenvevel.providers;

import android.content.Context;

import com.zenvevel.locale.LocalePreferences;

public final class StorageProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;

    public StorageProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new LocalePreferences(context);
    }
}
