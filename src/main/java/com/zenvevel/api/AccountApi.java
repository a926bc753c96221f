/*
 * Declares the account endpoints as Retrofit suspend calls. Each method takes a trailing
 * Continuation, so it must be called from a coroutine, and it yields a Response whose status and
 * body the caller inspects. Authenticated calls carry the token in the Authorization header.
 * Refresh and the two username lookups send no such header.
 */
package com.zenvevel.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import com.zenvevel.core.cloud.BaseAttributes;
import com.zenvevel.core.cloud.BaseData;
import com.zenvevel.core.cloud.account.account.response.AccountInfo;
import com.zenvevel.core.cloud.account.filescount.response.UserFilesCountResponse;
import com.zenvevel.core.cloud.account.token.request.RefreshTokenRequest;
import com.zenvevel.core.cloud.account.update.request.UpdateAccountRequest;
import com.zenvevel.core.cloud.password.change.request.ChangePasswordRequest;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface AccountApi {
    /**
     * Refresh sends no Authorization header, and the request is wrapped in BaseData as the body.
     */
    @POST("users/refresh") Object refreshToken(@Body BaseData<RefreshTokenRequest> request,
                                      Continuation<? super Response<AccountInfo>> c);

    /**
     * The includePlan query flag is sent with no value.
     */
    @GET("users/me?includePlan") Object getAccountWithPlan(@Header("Authorization") String token,
                                                    Continuation<? super Response<AccountInfo>> c);

    @PATCH("users/reset") Object changePassword(@Header("Authorization") String token,
                                      @Body ChangePasswordRequest request,
                                      Continuation<? super Response<Void>> c);
    @PATCH("users/me") Object updateAccount(@Header("Authorization") String token,
                                  @Body UpdateAccountRequest request,
                                  Continuation<? super Response<Void>> c);

    /**
     * The email fills the username path segment, and Retrofit URL-encodes it by default.
     */
    @GET("users/{username}/file-count") Object getFilesCount(@Header("Authorization") String token,
                                                     @Path("username") String email,
                                                     Continuation<? super Response<BaseData<BaseAttributes<UserFilesCountResponse>>>> c);

    @GET("users/{username}") Object getAccountInfo(@Path("username") String email,
                                                 Continuation<? super Response<AccountInfo>> c);

    /**
     * This hits the same URL as getAccountInfo but declares a Void body, so only the status code
     * of the Response is of use.
     */
    @GET("users/{username}") Object checkUser(@Path("username") String email,
                                      Continuation<? super Response<Void>> c);
}
