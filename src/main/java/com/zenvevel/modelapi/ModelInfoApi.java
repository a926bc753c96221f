/*
 * Retrofit endpoint for one model's file info, declared as a Kotlin suspend function through the
 * trailing Continuation. The Authorization header value is sent exactly as the caller passes it.
 */
package com.zenvevel.modelapi;

import com.zenvevel.common.cloud.response.ModelResponseBody;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.Response;

public interface ModelInfoApi {
    @GET("files/info/{owner}/{skuOrId}")
    Object fetchFileInfo(@Path("owner") String owner, @Path("skuOrId") String skuOrId, @Header("Authorization") String accessToken, Continuation<? super Response<ModelResponseBody>> continuation);
}
