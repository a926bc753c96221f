/*
 * Zero-argument function that builds a ChangePasswordUseCase on an AccountApi client created with
 * the captured authenticator.
 */
package com.zenvevel.account2;

import com.zenvevel.api.AccountApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.password.ChangePasswordUseCase;

final class StorageProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        // Each invoke creates its own API client, so two calls share nothing.
        return new ChangePasswordUseCase(ApiServiceFactory.create(AccountApi.class, authenticator));
    }

    StorageProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
