/*
 * Zero-argument function that builds an AccountUpdater over an AccountApi created by
 * ApiServiceFactory from the captured authenticator.
 */
package com.zenvevel.account2;

import com.zenvevel.account6.AccountUpdater;
import com.zenvevel.api.AccountApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TokenServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    TokenServiceProvider(final RestAuthenticator authenticator) {
        super(0);
        this.authenticator = authenticator;
    }

    @Override
    public Object invoke() {
        // The factory's result is cast to AccountApi when it is passed to AccountUpdater.
        Object api = ApiServiceFactory.create(AccountApi.class, this.authenticator);
        return new AccountUpdater((AccountApi)api);
    }
}
