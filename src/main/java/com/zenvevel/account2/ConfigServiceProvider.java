/*
 * Zero-argument function that builds an ApiExistenceChecker on an AccountApi client created with
 * the captured authenticator.
 */
package com.zenvevel.account2;

import com.zenvevel.account4.ApiExistenceChecker;
import com.zenvevel.api.AccountApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class ConfigServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        // A new checker and API client come from every call, so callers decide whether to keep
        // one.
        return new ApiExistenceChecker(ApiServiceFactory.create(AccountApi.class, authenticator));
    }

    ConfigServiceProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
