/*
 * Dagger factory that makes a new FileRepository, and with it two new upload tasks, on every get
 * call.
 */
package com.zenvevel.account2;

import com.zenvevel.auth.RestAuthenticator;
import dagger.internal.Factory;
import javax.inject.Provider;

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
