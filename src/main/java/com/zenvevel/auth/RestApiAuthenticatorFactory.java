package com.zenvevel.auth;

import android.content.Context;

public final class RestApiAuthenticatorFactory implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<Context> contextProvider;

    public RestApiAuthenticatorFactory(com.zenvevel.gb.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each get builds a new RestApiAuthenticator from the provider's current context; no instance
     * is cached here.
     */
    @Override
    public Object get() {
        return new RestApiAuthenticator(this.contextProvider.get());
    }
}
