package com.zenvevel.signup;

import com.zenvevel.auth.RestAuthenticator;

public final class SignUpRepositoryFactory implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<RestAuthenticator> authenticatorProvider;

    public SignUpRepositoryFactory(com.zenvevel.gb.a<RestAuthenticator> provider) {
        this.authenticatorProvider = provider;
    }

    @Override
    public Object get() {
        // Each get builds a new SignUpStore from the provider's authenticator.
        return new SignUpStore(this.authenticatorProvider.get());
    }
}
