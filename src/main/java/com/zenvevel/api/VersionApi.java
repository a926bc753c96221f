/*
 * Retrofit suspend endpoint for the Android version record; the leading slash resolves the path
 * from the host root of the base URL.
 */
package com.zenvevel.api;

import com.zenvevel.core.cloud.version.response.VersionResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.Response;

public interface VersionApi {

    @GET("/versions/android")
    Object getVersion(Continuation<? super Response<VersionResponse>> $completion);
}
