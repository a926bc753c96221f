/*
 * Dagger factory that builds a new SessionManager on every get() call from the Context and
 * RestAuthenticator its two providers return. Nothing is cached here, so repeated calls yield
 * separate SessionManager objects.
 */
package com.zenvevel.account2;

import android.content.Context;
import com.zenvevel.auth.RestAuthenticator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountRepositoryProvider implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<RestAuthenticator> authenticatorProvider;

    public AccountRepositoryProvider(final Provider<Context> contextProvider, final Provider<RestAuthenticator> authenticatorProvider) {
        this.contextProvider = contextProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, the context provider first.
        final SessionManager repository = new SessionManager(this.contextProvider.get(), this.authenticatorProvider.get());
        return repository;
    }
}
