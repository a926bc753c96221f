package com.zenvevel.providers;

import android.content.Context;

import com.zenvevel.segmentation.ImageContainerSegmentation;

public final class ImageSegmentationProvider implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<Context> contextProvider;

    public ImageSegmentationProvider(com.zenvevel.gb.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Every call creates a separate ImageContainerSegmentation; this provider does not share
        // instances between consumers.
        Context context = contextProvider.get();
        return new ImageContainerSegmentation(context);
    }
}
