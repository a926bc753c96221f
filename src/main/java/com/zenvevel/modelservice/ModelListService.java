/*
 * Fetches one page of a user's model files through ModelListApi and turns the reply into the
 * mapped list type. request chooses between a filtered and an unfiltered API call using the filter
 * text, and passes the coroutine continuation straight to the API. parseResponse maps the response
 * body with ModelListMapper.
 */
package com.zenvevel.modelservice;

import com.zenvevel.common.cloud.response.ModelInfoListResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import com.zenvevel.mapper.ModelListMapper;
import com.zenvevel.modelapi.ModelListApi;
import kotlin.text.StringsKt;

public final class ModelListService extends NetworkCall {

    public ModelListService(ModelListApi api, ModelListMapper modelListMapper) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(modelListMapper, "modelListMapper");
        this.api = api;
        this.modelListMapper = modelListMapper;
    }

    @Override
    public Object request(Object data, Continuation continuation) {
        ModelListServiceData params = (ModelListServiceData) data;
        ModelListApi api = this.api;
        Continuation cont = continuation;
        // A null, empty or whitespace-only filter skips the query and uses the plain listFiles
        // call. Only non-blank text builds a filtered request.
        if (!(params.getFilter() == null || StringsKt.isBlank(params.getFilter()))) {
            String username = params.getUsername();
            int offset = params.getOffset();
            int limit = params.getLimit();
            String jwt = params.getJwt();
            // escape the filter text so it stays inside the JSON string
            String match = params.getFilter().replace("\\", "\\\\").replace("\"", "\\\"");
            // query that matches the filter text against the name and alias fields
            String queryPrefix = "{\"#multi\":{\"fields\":[\"name\",\"alias\"],\"match\":\"";
            // Backslashes are escaped before quotes, so the backslashes added for quotes are not
            // doubled again. For example, filter a"b\ becomes a\"b\\, and the query sent is
            // {"#multi":{"fields":["name","alias"],"match":"a\"b\\"}}.
            return api.listFilteredFiles(username, offset, limit, new StringBuilder().append(queryPrefix).append(match).append("\"}}").toString(), jwt, cont);
        }
        return api.listFiles(params.getUsername(), params.getOffset(), params.getLimit(), params.getJwt(), cont);
    }

    @Override
    public Object parseResponse(Response apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "<this>");
        ModelListMapper mapper = this.modelListMapper;
        // Retrofit gives a null body for unsuccessful responses. checkNotNull then throws a
        // NullPointerException instead of passing null to the mapper.
        Object body = apiResponse.body();
        Intrinsics.checkNotNull(body);
        Intrinsics.checkNotNullExpressionValue(body, "body()!!");
        return mapper.map((ModelInfoListResponseBody) body);
    }
    
    private final ModelListApi api;

    private final ModelListMapper modelListMapper;
}
