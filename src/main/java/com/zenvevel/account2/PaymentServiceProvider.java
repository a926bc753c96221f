/*
 * Zero-argument function that builds a PackageLinksUseCase on a FileApi client created with the
 * captured authenticator.
 */
package com.zenvevel.account2;

import com.zenvevel.api.FileApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.packagelinks.PackageLinksUseCase;

final class PaymentServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        // Every call makes a new client and a new use case.
        return new PackageLinksUseCase(ApiServiceFactory.create(FileApi.class, authenticator));
    }

    PaymentServiceProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
