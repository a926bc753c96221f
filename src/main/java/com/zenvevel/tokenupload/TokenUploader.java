/*
 * CloudRequest that sends a log-out call carrying a JWT.
 */
package com.zenvevel.tokenupload;

import com.zenvevel.api.LogoutApi;
import com.zenvevel.core.cloud.BaseData;
import com.zenvevel.core.cloud.CloudRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.zenvevel.logout.LogoutAttributes;
import com.zenvevel.logout.LogoutRequest;
import retrofit2.Response;

public final class TokenUploader extends CloudRequest {
    private final LogoutApi api;

    public TokenUploader(LogoutApi api) {
        super();
        this.api = api;
    }

    @Override
    public Object parseResponse(Response response) {
        // The response body is ignored and Unit is returned.
        return Unit.INSTANCE;
    }

    @Override
    public Object performRequest(Object params, Continuation continuation) {
        // Params must be a JwtParams, or the cast throws ClassCastException; its token goes into
        // LogoutAttributes inside a LogoutRequest wrapped in BaseData, and the call is handed to
        // LogoutApi.logOut with the caller's continuation so the request suspends there.
        JwtParams jwtParams = (JwtParams) params;
        // Mask 1 leaves the request's first field at its default value
        return api.logOut(new BaseData<>(new LogoutRequest(null, new LogoutAttributes(jwtParams.getJwt()), 1)),
                continuation);
    }
}
