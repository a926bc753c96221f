/*
 * Retrofit suspend endpoints that page through an owner's files sorted by upload time; the second
 * adds a filter query.
 */
package com.zenvevel.modelapi;

import com.zenvevel.common.cloud.response.ModelInfoListResponseBody;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.Response;

public interface ModelListApi {
    /**
     * owner is sent without URL-encoding, so callers must encode it. offset and limit select a
     * page: offset 20 with limit 10 asks for the third page of ten.
     */
    @GET("files?sortBy=uploadedAt")
    Object listFiles(@Query(encoded = true, value = "owner") String owner, @Query("offset") int offset, @Query("limit") int limit, @Header("Authorization") String accessToken, Continuation<? super Response<ModelInfoListResponseBody>> continuation);

    @GET("files?sortBy=uploadedAt")
    Object listFilteredFiles(@Query(encoded = true, value = "owner") String owner, @Query("offset") int offset, @Query("limit") int limit, @Query("filter") String filter, @Header("Authorization") String accessToken, Continuation<? super Response<ModelInfoListResponseBody>> continuation);
}
