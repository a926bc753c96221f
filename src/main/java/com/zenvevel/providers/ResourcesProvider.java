/*
 * Dagger factory that, on every get call, reads the current Context from its injected provider and
 * returns that Context's Resources object rather than building anything new.
 */
package com.zenvevel.providers;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcesProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;

    public ResourcesProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Resources resources = context.getResources();
        return resources;
    }
}
