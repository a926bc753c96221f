/*
 * A Dagger factory whose get fetches a RestAuthenticator from the provider and builds a new
 * SignUpStore on every call.
 */
package com.zenvevel.signup;

import com.zenvevel.auth.RestAuthenticator;

public final class SignUpRepositoryFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<RestAuthenticator> authenticatorProvider;

    public SignUpRepositoryFactory(javax.inject.Provider<RestAuthenticator> provider) {
        this.authenticatorProvider = provider;
    }

    @Override
    public Object get() {
        return new SignUpStore(this.authenticatorProvider.get());
    }
}
