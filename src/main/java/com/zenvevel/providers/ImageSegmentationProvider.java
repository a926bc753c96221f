/*
 * Dagger factory that, on every get call, reads the current Context from its injected provider and
 * returns a new ImageContainerSegmentation instance built from that Context.
 */
package com.zenvevel.providers;

import android.content.Context;

import com.zenvevel.segmentation.ImageContainerSegmentation;

public final class ImageSegmentationProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;

    public ImageSegmentationProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new ImageContainerSegmentation(context);
    }
}
