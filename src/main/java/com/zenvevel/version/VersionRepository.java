/*
 * Request class that fetches version data from VersionApi and turns the HTTP response into a
 * VersionInfo. performRequest ignores its params and forwards the continuation to api.getVersion.
 * parseResponse then reads the non-null body as a VersionResponse and copies its optional and
 * necessary values into the result.
 */
package com.zenvevel.version;

import com.zenvevel.api.VersionApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.version.response.VersionResponse;
import com.zenvevel.config.ModelUrlConstants;
import com.zenvevel.model.VersionInfo;
import retrofit2.Response;

import java.util.Objects;

public final class VersionRepository extends CloudRequest {
    
    private final VersionApi api;
    
    private final ModelUrlConstants mapper;
    
    @Override
    public Object performRequest(Object params, Continuation continuation) {
        return api.getVersion(continuation);
    }
    
    @Override
    public Object parseResponse(Response httpResponse) {
        Intrinsics.checkNotNullParameter(httpResponse, "<this>");
        ModelUrlConstants localMapper = mapper;
        Object body = httpResponse.body();
        // A null body fails here with a NullPointerException instead of producing a VersionInfo.
        Intrinsics.checkNotNull(body);
        Intrinsics.checkNotNullExpressionValue(body, "body()!!");
        // The cast throws ClassCastException if the body is of another type.
        VersionResponse response = (VersionResponse) body;
        Objects.requireNonNull(localMapper);
        Intrinsics.checkNotNullParameter(response, "from");
        // Map the response body into the domain version info
        return new VersionInfo(response.getOptional(), response.getNecessary());
    }
    
    public VersionRepository(VersionApi api, ModelUrlConstants mapper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.api = api;
        this.mapper = mapper;
    }
}
