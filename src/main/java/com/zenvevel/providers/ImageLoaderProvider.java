/*
 * Dagger factory that, on every get call, reads the current Context from its injected provider and
 * returns a new MuxerVideoCreator built from it.
 */
package com.zenvevel.providers;

import android.content.Context;

import com.zenvevel.video.MuxerVideoCreator;

public final class ImageLoaderProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;

    public ImageLoaderProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new MuxerVideoCreator(context);
    }
}
