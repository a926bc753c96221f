package com.zenvevel.signup;

import com.zenvevel.auth.RestAuthenticator;

public final class SignUpSessionFactory implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<RestAuthenticator> authenticatorProvider;

    public SignUpSessionFactory(com.zenvevel.gb.a<RestAuthenticator> provider) {
        this.authenticatorProvider = provider;
    }

    @Override
    public Object get() {
        // Every get builds a new session, so sessions never share a stored value.
        return new SignUpSession(this.authenticatorProvider.get());
    }
}
