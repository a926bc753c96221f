package com.zenvevel.providers;

import android.content.Context;

import com.zenvevel.video.VideoLoader;

public final class ImageLoaderProvider implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<Context> contextProvider;

    public ImageLoaderProvider(com.zenvevel.gb.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new VideoLoader; this provider keeps no reference to it.
        Context context = contextProvider.get();
        return new VideoLoader(context);
    }
}
