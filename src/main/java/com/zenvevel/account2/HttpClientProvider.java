package com.zenvevel.account2;

import com.zenvevel.api.FileApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.edit.ModelAccessUpdater;
import com.zenvevel.functions.Function0;

/**
 * Supplier that builds a ModelAccessUpdater on a FileApi client. Every call creates a new one.
 */
final class HttpClientProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        return new ModelAccessUpdater(ApiServiceFactory.create(FileApi.class, authenticator));
    }

    HttpClientProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
