package com.zenvevel.account2;

import com.zenvevel.api.LoginApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.login.LoginService;

/**
 * Supplier that builds a LoginService on a LoginApi client. Every call creates a new one.
 */
final class DatabaseServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        return new LoginService(ApiServiceFactory.create(LoginApi.class, authenticator), null, null, 6);
    }

    DatabaseServiceProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
