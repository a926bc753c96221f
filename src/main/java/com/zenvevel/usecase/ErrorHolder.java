/*
 * Holds a failure as a use case result. Its throwable can be replaced, but neither the constructor
 * nor the setter allows null.
 */
package com.zenvevel.usecase;

import kotlin.jvm.internal.Intrinsics;

final class ErrorHolder<Data> implements UseCaseResult<Data> {
  private Throwable error;

  public ErrorHolder(Throwable error) {
    Intrinsics.checkNotNullParameter(error, "data");
    this.error = error;
  }

  public final Throwable getError() {
    return error;
  }

  public final void setError(Throwable error) {
    Intrinsics.checkNotNullParameter(error, "<set-?>");
    this.error = error;
  }
}
