/*
 * A Dagger factory that builds a new RestApiAuthenticator from the injected Context provider on
 * every get call; it caches nothing itself.
 */
package com.zenvevel.auth;

import android.content.Context;

public final class RestApiAuthenticatorFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;

    public RestApiAuthenticatorFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new RestApiAuthenticator(this.contextProvider.get());
    }
}
