/*
 * Asks for the challenge email again by POSTing the user body to users/challenge; the Response
 * carries only a status, no body.
 */
package com.zenvevel.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import com.zenvevel.core.cloud.signup.resendemail.request.ResendEmailRequestBody;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface ResendEmailApi {
    @POST("users/challenge") Object sendChallenge(@Body ResendEmailRequestBody user,
                                         Continuation<? super Response<Void>> c);
}
