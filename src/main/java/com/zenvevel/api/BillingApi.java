/*
 * Retrofit endpoint that fetches an owner's billing cycles, sends an Authorization header and runs
 * as a Kotlin suspend call that returns the raw Response.
 */
package com.zenvevel.api;

import com.zenvevel.core.cloud.analytis.billing.GetBillingCyclesResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.Response;

public interface BillingApi {

    @GET("billing/cycles")
    Object getBillingCycles(@Header("Authorization") String authorization, @Query("owner") String owner,
            Continuation<? super Response<GetBillingCyclesResponse>> $completion);
}
