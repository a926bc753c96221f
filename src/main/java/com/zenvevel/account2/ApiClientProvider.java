/*
 * Zero-argument function that builds an AccountApiClient around an AccountApi client created with
 * the captured authenticator.
 */
package com.zenvevel.account2;

import com.zenvevel.accountclient.AccountApiClient;
import com.zenvevel.api.AccountApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class ApiClientProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        // Each invoke creates a new client, so a caller that wants one shared instance has to hold
        // on to the result itself.
        return new AccountApiClient(ApiServiceFactory.create(AccountApi.class, authenticator), null, 2);
    }

    ApiClientProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
