/*
 * Registers a user by POSTing the sign-up body to users; the Void Response reports the result only
 * through its status.
 */
package com.zenvevel.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import com.zenvevel.core.cloud.signup.signup.request.SignUpRequestBody;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface SignUpApi {
    @POST("users") Object signUp(@Body SignUpRequestBody user,
                        Continuation<? super Response<Void>> c);
}
