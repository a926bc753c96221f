/*
 * Makes one cloud request that asks the file API to download a model for a token and a request id,
 * then returns the first URL in the response's data attributes. performRequest casts the params to
 * RequestParams and starts the suspending API call. parseResponse reads the body, and
 * createException turns a response into an error.
 */
package com.zenvevel.modelload;

import com.zenvevel.api.FileApi;
import com.zenvevel.common.exception.ZenvevelException;
import com.zenvevel.common.exception.ZenvevelPreconditionFailedException;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.model.modellink.response.GetModelLinkResponse;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ModelLinkLoader extends CloudRequest {
  private final FileApi api;

  public ModelLinkLoader(FileApi api) {
    super();
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public ZenvevelException createException(Response response) {
    Intrinsics.checkNotNullParameter(response, "response");
    // A response value of 412 becomes ZenvevelPreconditionFailedException. Every other value is
    // left to the base class handling.
    if (response.code() == 412) {
      return new ZenvevelPreconditionFailedException();
    }
    return super.createException(response);
  }

  @Override
  public Object parseResponse(Response response) {
    Intrinsics.checkNotNullParameter(response, "<this>");
    Object body = response.body();
    // A null body throws here instead of producing a null link.
    Intrinsics.checkNotNull(body);
    // The URL list must not be empty, because first throws on an empty list.
    return (String) CollectionsKt.first(((GetModelLinkResponse) body).getData().getAttributes().getUrls());
  }

  @Override
  public Object performRequest(Object params, Continuation continuation) {
    RequestParams requestParams = (RequestParams) params;
    return api.downloadModel(requestParams.getToken(), requestParams.getRequestId(), continuation);
  }
}
