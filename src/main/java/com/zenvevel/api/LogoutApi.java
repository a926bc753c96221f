/*
 * Logs out by POSTing a LogoutRequest wrapped in BaseData, with no Authorization header; the body
 * is Void, so only the Response status comes back.
 */
package com.zenvevel.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import com.zenvevel.core.cloud.BaseData;
import kotlin.coroutines.Continuation;
import com.zenvevel.logout.LogoutRequest;
import retrofit2.Response;

public interface LogoutApi {
    @POST("users/logout") Object logOut(@Body BaseData<LogoutRequest> logoutRequest,
                               Continuation<? super Response<Void>> c);
}
