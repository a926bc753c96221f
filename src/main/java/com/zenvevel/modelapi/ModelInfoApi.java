package com.zenvevel.modelapi;

import com.zenvevel.common.cloud.response.ModelResponseBody;
import kotlin.coroutines.Continuation;
import com.zenvevel.http.GET;
import com.zenvevel.http.Header;
import com.zenvevel.http.Path;
import com.zenvevel.coroutines2.ApiResponse;

public interface ModelInfoApi {
    /**
     * The path values fill {owner} and {skuOrId}, and accessToken is sent as the Authorization
     * header.
     */
    @GET("files/info/{owner}/{skuOrId}")
    Object fetchFileInfo(@Path("owner") String owner, @Path("skuOrId") String skuOrId, @Header("Authorization") String accessToken, Continuation<? super ApiResponse<ModelResponseBody>> continuation);
}
