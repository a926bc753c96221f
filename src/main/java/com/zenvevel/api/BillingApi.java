package com.zenvevel.api;

import com.zenvevel.core.cloud.analytis.billing.GetBillingCyclesResponse;
import kotlin.coroutines.Continuation;
import com.zenvevel.http.Endpoint;
import com.zenvevel.http.HeaderParam;
import com.zenvevel.http.QueryParam;
import com.zenvevel.coroutines2.ApiResponse;

/**
 * Returns billing cycles for an owner, wrapped in ApiResponse through the continuation.
 */
public interface BillingApi {

    @Endpoint("billing/cycles")
    Object getBillingCycles(@HeaderParam("Authorization") String authorization, @QueryParam("owner") String owner,
            Continuation<? super ApiResponse<GetBillingCyclesResponse>> $completion);
}
