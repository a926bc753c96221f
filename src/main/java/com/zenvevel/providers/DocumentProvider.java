package com.zenvevel.providers;

import android.content.Context;

import com.zenvevel.expandreview.SharedExpandStateStore;

public final class DocumentProvider implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<Context> contextProvider;

    public DocumentProvider(com.zenvevel.gb.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call yields a new SharedExpandStateStore bound to the Context returned by
        // contextProvider.
        Context context = contextProvider.get();
        return new SharedExpandStateStore(context);
    }
}
