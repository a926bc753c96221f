/*
 * Sends a password change to the account API. performRequest unpacks ChangePasswordParams and
 * passes the token as its own argument. The three password fields are wrapped in request data of
 * type "user". The API call receives the caller's continuation, and parseResponse turns any
 * response into Unit.
 */
package com.zenvevel.password;

import com.zenvevel.api.AccountApi;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.password.change.request.ChangePasswordRequest;
import com.zenvevel.core.cloud.password.change.request.ChangePasswordRequestAttributes;
import com.zenvevel.core.cloud.password.change.request.ChangePasswordRequestData;
import retrofit2.Response;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordUseCase extends CloudRequest {
    private final AccountApi apiService;

    // The response carries no payload, so any successful response maps to Unit.
    @Override
    public Object parseResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return Unit.INSTANCE;
    }

    public ChangePasswordUseCase(AccountApi api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");
        this.apiService = api;
    }

    @Override
    public Object performRequest(Object params, Continuation continuation) {
        ChangePasswordParams args = (ChangePasswordParams) params;
        // The suspend call's result is returned as is, which may be the coroutine suspension
        // marker rather than a finished value. params must be a ChangePasswordParams, or the cast
        // throws.
        return this.apiService.changePassword(
                args.getToken(),
                new ChangePasswordRequest(new ChangePasswordRequestData(
                        "user",
                        new ChangePasswordRequestAttributes(args.getCurrentPassword(),
                                args.getNewPassword(),
                                args.getPasswordRepeat()))
                ),
                continuation
        );
    }

}
