/*
 * A CloudRequest that sends a password-reset request for an email or username and ignores the
 * response body. performRequest expects a ResetPasswordParams, wraps its value with the fixed type
 * "user" into the request body and returns whatever the suspend API call returns. parseResponse
 * maps any response to Unit.
 */
package com.zenvevel.resetpassword;

import com.zenvevel.api.ResetPasswordApi;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.password.reset.request.ResetPasswordData;
import com.zenvevel.core.cloud.password.reset.request.ResetPasswordRequestBody;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import retrofit2.Response;

import java.util.Objects;

public final class ResetPasswordAction extends CloudRequest {
    private final ResetPasswordApi api;

    public ResetPasswordAction(ResetPasswordApi resetPasswordApi) {
        super();
        Intrinsics.checkNotNullParameter(resetPasswordApi, "api");
        this.api = resetPasswordApi;
    }

    @Override
    public Object parseResponse(Response apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "<this>");
        return Unit.INSTANCE;
    }

    @Override
    public Object performRequest(Object obj, Continuation continuation) {
        // Any other parameter type throws a ClassCastException here.
        ResetPasswordParams resetPasswordParams = (ResetPasswordParams) obj;
        ResetPasswordApi resetPasswordApi = this.api;
        ResetPasswordRequestBody.Companion companion = ResetPasswordRequestBody.Companion;
        String emailOrUsername = resetPasswordParams.getEmailOrUsername();
        String str = "user";
        Objects.requireNonNull(companion);
        // A null value from the params fails here before any request is sent.
        Intrinsics.checkNotNullParameter(emailOrUsername, "emailOrUsername");
        return resetPasswordApi.resetPassword(new ResetPasswordRequestBody(new ResetPasswordData(str, emailOrUsername)), continuation);
    }
}
