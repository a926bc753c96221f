/*
 * Zero-argument Kotlin function that builds an analytics-backed EmbedsService from the
 * authenticator captured when it was constructed.
 */
package com.zenvevel.account2;

import com.zenvevel.api.AnalyticsApi;
import com.zenvevel.auth.AnalyticsServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.core.cloud.analytis.embeds.EmbedsService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps an AnalyticsApi made by AnalyticsServiceFactory, not ApiServiceFactory, in a new
 * EmbedsService per invoke.
 */
final class AnalyticsServiceProvider extends Lambda implements Function0 {
    /**
     * Captured once and reused by every invoke call.
     */
    final RestAuthenticator authenticator;

    AnalyticsServiceProvider(final RestAuthenticator authenticator) {
        // Arity 0 tells Kotlin's Lambda base that this function takes no arguments, matching
        // Function0.
        super(0);
        this.authenticator = authenticator;
    }

    @Override
    public Object invoke() {
        return new EmbedsService(AnalyticsServiceFactory.create(AnalyticsApi.class, this.authenticator));
    }
}
