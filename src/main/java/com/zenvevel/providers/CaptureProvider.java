/*
 * Dagger factory that, on every get call, takes the current Context from the injected provider and
 * builds a new TutorPrefs around it.
 */
package com.zenvevel.providers;

import android.content.Context;

import com.zenvevel.tutor.TutorPrefs;

public final class CaptureProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;

    public CaptureProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new TutorPrefs(context);
    }
}
