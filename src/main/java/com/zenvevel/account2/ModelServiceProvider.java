/*
 * Zero-argument function that builds an AccountApiClient over an AccountApi made by
 * ApiServiceFactory with the captured authenticator. Each invoke creates a new API object and a
 * new client.
 */
package com.zenvevel.account2;

import com.zenvevel.accountclient.AccountApiClient;
import com.zenvevel.api.AccountApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModelServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    ModelServiceProvider(final RestAuthenticator authenticator) {
        super(0);
        this.authenticator = authenticator;
    }

    @Override
    public Object invoke() {
        return new AccountApiClient(ApiServiceFactory.create(AccountApi.class, this.authenticator), null, null, 6);
    }
}
