package com.zenvevel.api;

import com.zenvevel.core.cloud.version.response.VersionResponse;
import kotlin.coroutines.Continuation;
import com.zenvevel.http.Endpoint;
import com.zenvevel.coroutines2.ApiResponse;

public interface VersionApi {

    /**
     * Unlike the analytics and billing calls, this takes no authorization header.
     */
    @Endpoint("/versions/android")
    Object getVersion(Continuation<? super ApiResponse<VersionResponse>> $completion);
}
