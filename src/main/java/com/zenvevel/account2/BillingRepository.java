/*
 * Sends a billing event as a suspend call: the two strings become a BillingRequest, the lazily
 * built BillingService executes it, and the caller resumes with a PeriodInfo.
 */
package com.zenvevel.account2;

import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.zenvevel.core.cloud.analytis.billing.BillingRequest;
import com.zenvevel.core.cloud.analytis.billing.BillingService;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.zenvevel.model.PeriodInfo;

public final class BillingRepository {
    private final Lazy billingService;

    public Object sendBillingEvent(String str, String str2, Continuation<? super PeriodInfo> continuation) {
        return ((BillingService) billingService.getValue()).execute(new BillingRequest(str, str2), continuation);
    }

    public BillingRepository(RestAuthenticator restAuthenticator) {
        Intrinsics.checkNotNullParameter(restAuthenticator, "authenticator");
        // Lazy defers building the service and its API client until the first sendBillingEvent,
        // then reuses them.
        billingService = LazyKt.lazy(new BillingServiceProvider(restAuthenticator));
    }
}
