/*
 * Lazy initializer that AnalyticsRepository uses for its views service; it builds a ViewsService
 * on an AnalyticsApi client.
 */
package com.zenvevel.account2;

import com.zenvevel.api.AnalyticsApi;
import com.zenvevel.auth.AnalyticsServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.core.cloud.analytis.views.ViewsService;
import com.zenvevel.functions.Function0;

final class ViewsServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        // Its client comes from AnalyticsServiceFactory and not from ApiServiceFactory, so it is
        // built differently from the other API clients here.
        return new ViewsService(AnalyticsServiceFactory.create(AnalyticsApi.class, authenticator));
    }

    ViewsServiceProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
