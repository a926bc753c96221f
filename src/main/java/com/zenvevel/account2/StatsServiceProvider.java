/*
 * Zero-argument function that builds a UserFilesCountSource over an AccountApi created by
 * ApiServiceFactory from the captured authenticator.
 */
package com.zenvevel.account2;

import com.zenvevel.account5.UserFilesCountSource;
import com.zenvevel.api.AccountApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatsServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    StatsServiceProvider(final RestAuthenticator authenticator) {
        super(0);
        this.authenticator = authenticator;
    }

    @Override
    public Object invoke() {
        // A new API object and source are made on every invoke. Any caching is left to the caller.
        return new UserFilesCountSource(ApiServiceFactory.create(AccountApi.class, this.authenticator));
    }
}
