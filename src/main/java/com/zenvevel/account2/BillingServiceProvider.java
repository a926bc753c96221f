/*
 * Zero-argument initializer that BillingRepository hands to Lazy; it builds a BillingService on a
 * BillingApi client created with the captured authenticator.
 */
package com.zenvevel.account2;

import com.zenvevel.api.BillingApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.core.cloud.analytis.billing.BillingService;
import com.zenvevel.functions.Function0;

final class BillingServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        return new BillingService(ApiServiceFactory.create(BillingApi.class, authenticator));
    }

    /**
     * Arity 0 is given to Lambda because invoke takes no arguments.
     */
    BillingServiceProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
