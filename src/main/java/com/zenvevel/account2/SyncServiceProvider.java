/*
 * Zero-argument function that builds a TokenUploader on a LogoutApi client created with the
 * captured authenticator.
 */
package com.zenvevel.account2;

import com.zenvevel.api.LogoutApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.tokenupload.TokenUploader;
import com.zenvevel.functions.Function0;

final class SyncServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        // The client comes from ApiServiceFactory, as in the other API providers here, and is new
        // on every call.
        return new TokenUploader(ApiServiceFactory.create(LogoutApi.class, authenticator));
    }

    SyncServiceProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
