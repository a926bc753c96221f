/*
 * Resend-email request built on CloudRequest. performRequest unpacks ResendEmailParams and wraps
 * the value in ResendEmailData with the fixed type "user", inside a ResendEmailRequestBody. It
 * then suspends on ResendEmailApi.sendChallenge with the caller's continuation.
 */
package com.zenvevel.resendemail;

import com.zenvevel.api.ResendEmailApi;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.signup.resendemail.request.ResendEmailData;
import com.zenvevel.core.cloud.signup.resendemail.request.ResendEmailRequestBody;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import retrofit2.Response;

public final class ResendEmailUseCase extends CloudRequest {
    private final ResendEmailApi resendEmailApi;

    public ResendEmailUseCase(ResendEmailApi resendEmailApi) {
        super();
        Intrinsics.checkNotNullParameter(resendEmailApi, "resendEmailApi");
        this.resendEmailApi = resendEmailApi;
    }

    @Override
    public Object parseResponse(Response apiResponse) {
        // Only null-checks the response and returns Unit, so a successful call carries no data
        // back.
        Intrinsics.checkNotNullParameter(apiResponse, "<this>");
        return Unit.INSTANCE;
    }

    @Override
    public Object performRequest(Object object, Continuation continuation) {
        // The argument must be a ResendEmailParams; any other type throws ClassCastException here.
        ResendEmailParams resendEmailParams = (ResendEmailParams) object;
        String emailOrUsername = resendEmailParams.getEmailOrUsername();
        return this.resendEmailApi.sendChallenge(new ResendEmailRequestBody(new ResendEmailData("user", emailOrUsername)), continuation);
    }
}
