package com.zenvevel.providers;

import android.content.Context;

import com.zenvevel.tutor.TutorPrefs;

public final class CaptureProvider implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<Context> contextProvider;

    public CaptureProvider(com.zenvevel.gb.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // A new TutorPrefs is created per call; this provider keeps no reference to it.
        Context context = contextProvider.get();
        return new TutorPrefs(context);
    }
}
