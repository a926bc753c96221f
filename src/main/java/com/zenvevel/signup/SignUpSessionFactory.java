/*
 * A Dagger factory that builds a new SignUpSession from the provided RestAuthenticator on each
 * get, so sessions never share a stored value.
 */
package com.zenvevel.signup;

import com.zenvevel.auth.RestAuthenticator;

public final class SignUpSessionFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<RestAuthenticator> authenticatorProvider;

    public SignUpSessionFactory(javax.inject.Provider<RestAuthenticator> provider) {
        this.authenticatorProvider = provider;
    }

    @Override
    public Object get() {
        return new SignUpSession(this.authenticatorProvider.get());
    }
}
