/*
 * Dagger factory that builds a new AnalyticsRepository on every get call, taking the authenticator
 * from the injected provider at that moment and not at construction.
 */
package com.zenvevel.account2;

import com.zenvevel.auth.RestAuthenticator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsRepositoryProvider implements Factory {
    private final Provider<RestAuthenticator> authenticatorProvider;

    @Override
    public Object get() {
        return new AnalyticsRepository(this.authenticatorProvider.get());
    }

    public AnalyticsRepositoryProvider(Provider<RestAuthenticator> provider) {
        this.authenticatorProvider = provider;
    }
}
