/*
 * Logs in with a POST whose body holds the credentials. The code parameter is sent in the
 * X-Auth-TOTP header, and the Response carries the account info.
 */
package com.zenvevel.api;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import com.zenvevel.core.cloud.account.account.response.AccountInfo;
import com.zenvevel.core.cloud.login.request.LogInRequestBody;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface LoginApi {
    @POST("users/login") Object logIn(@Body LogInRequestBody user,
                             @Header("X-Auth-TOTP") String code,
                             Continuation<? super Response<AccountInfo>> c);
}
