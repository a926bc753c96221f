/*
 * Requests a password reset with a POST to users/reset and no token; the token-based password
 * change in AccountApi is a PATCH to the same path.
 */
package com.zenvevel.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import com.zenvevel.core.cloud.password.reset.request.ResetPasswordRequestBody;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface ResetPasswordApi {
    @POST("users/reset") Object resetPassword(@Body ResetPasswordRequestBody user,
                                     Continuation<? super Response<Void>> c);
}
