/*
 * Fetches the details of one model file through ModelInfoApi and converts the reply with
 * ModelMapper. request unpacks a ModelServiceData into owner, SKU-or-id and token for
 * fetchFileInfo and passes the continuation through. parseResponse maps the response body.
 */
package com.zenvevel.modelservice;

import com.zenvevel.common.cloud.response.ModelResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import com.zenvevel.mapper.ModelMapper;
import com.zenvevel.modelapi.ModelInfoApi;

public final class ModelService extends NetworkCall {

    public ModelService(ModelInfoApi modelApi, ModelMapper modelMapper) {
        super();
        Intrinsics.checkNotNullParameter(modelApi, "modelApi");
        Intrinsics.checkNotNullParameter(modelMapper, "modelMapper");
        this.modelApi = modelApi;
        this.modelMapper = modelMapper;
    }

    @Override
    public Object request(Object data, Continuation continuation) {
        ModelServiceData params = (ModelServiceData) data;
        return modelApi.fetchFileInfo(params.getOwner(), params.getSkuOrId(), params.getToken(), continuation);
    }

    @Override
    public Object parseResponse(Response apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "<this>");
        ModelMapper mapper = modelMapper;
        // For an unsuccessful response Retrofit gives a null body, so checkNotNull throws a
        // NullPointerException before the mapper is reached.
        Object body = apiResponse.body();
        Intrinsics.checkNotNull(body);
        Intrinsics.checkNotNullExpressionValue(body, "body()!!");
        return mapper.map((ModelResponseBody) body);
    }
    
    private final ModelInfoApi modelApi;

    private final ModelMapper modelMapper;
}
