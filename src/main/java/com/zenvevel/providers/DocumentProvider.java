/*
 * Dagger factory that, on every get call, reads the current Context from its injected provider and
 * wraps it in a new SharedExpandStateStore instance.
 */
package com.zenvevel.providers;

import android.content.Context;

import com.zenvevel.expandreview.SharedExpandStateStore;

public final class DocumentProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;

    public DocumentProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new SharedExpandStateStore(context);
    }
}
