/*
 * An immutable value pair of a request id and a token, with equality and hashing over both fields.
 */
package com.zenvevel.modelload;

import kotlin.jvm.internal.Intrinsics;

public final class RequestParams {
  private final String requestId;
  private final String token;

  public RequestParams(String id, String token) {
    // Null for either argument fails here, so the getters, equals and hashCode never meet null.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(token, "token");
    requestId = id;
    this.token = token;
  }

  public final String getRequestId() {
    return requestId;
  }

  public final String getToken() {
    return token;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RequestParams)) {
      return false;
    }
    RequestParams other = (RequestParams) o;
    if (!Intrinsics.areEqual(requestId, other.requestId)) {
      return false;
    }
    if (!Intrinsics.areEqual(token, other.token)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: the hash is 31 * requestId.hashCode() + token.hashCode(), so swapping the two
    // strings generally changes the result.
    int hash = requestId.hashCode() * 31;
    return token.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "Params(id=" + requestId + ", token=" + token + ')';
  }
}
