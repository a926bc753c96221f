/*
 * Zero-argument function that builds a LoginClient straight from the captured authenticator, with
 * no API client made here.
 */
package com.zenvevel.account2;

import com.zenvevel.api.LoginApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.login.LoginClient;

final class DatabaseServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        // Each call yields a separate LoginClient.
        return new LoginClient(authenticator);
    }

    DatabaseServiceProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
