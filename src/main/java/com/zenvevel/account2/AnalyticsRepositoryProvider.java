package com.zenvevel.account2;

import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.di.Factory;
import com.zenvevel.inject.Provider;

/**
 * Factory. Each get fetches the current authenticator and returns a new repository.
 */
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
