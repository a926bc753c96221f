package com.zenvevel.account2;

import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.di.Factory;
import com.zenvevel.inject.Provider;

/**
 * Factory. Each get fetches the current authenticator and returns a new FileRepository.
 */
public final class FileRepositoryProvider implements Factory {
    private final Provider<RestAuthenticator> authenticatorProvider;

    @Override
    public Object get() {
        return new FileRepository(this.authenticatorProvider.get());
    }

    public FileRepositoryProvider(Provider<RestAuthenticator> provider) {
        this.authenticatorProvider = provider;
    }
}
