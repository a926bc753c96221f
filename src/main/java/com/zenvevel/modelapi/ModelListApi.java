package com.zenvevel.modelapi;

import com.zenvevel.common.cloud.response.ModelInfoListResponseBody;
import kotlin.coroutines.Continuation;
import com.zenvevel.http.GET;
import com.zenvevel.http.Header;
import com.zenvevel.http.Query;
import com.zenvevel.coroutines2.ApiResponse;

public interface ModelListApi {
    /**
     * owner is flagged as already encoded, so callers must escape it. Sorting by uploadedAt is
     * fixed in the path.
     */
    @GET("files?sortBy=uploadedAt")
    Object listFiles(@Query(encoded = true, value = "owner") String owner, @Query("offset") int offset, @Query("limit") int limit, @Header("Authorization") String accessToken, Continuation<? super ApiResponse<ModelInfoListResponseBody>> continuation);

    /**
     * Same as listFiles, plus a filter query parameter.
     */
    @GET("files?sortBy=uploadedAt")
    Object listFilteredFiles(@Query(encoded = true, value = "owner") String owner, @Query("offset") int offset, @Query("limit") int limit, @Query("filter") String filter, @Header("Authorization") String accessToken, Continuation<? super ApiResponse<ModelInfoListResponseBody>> continuation);
}
