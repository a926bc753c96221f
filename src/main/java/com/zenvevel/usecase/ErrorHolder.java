package com.zenvevel.usecase;

import com.zenvevel.collections.l;

/**
 * Failure result of a use case. The held error can be replaced later through setError.
 */
final class ErrorHolder implements UseCaseResult {
  private Throwable error;

  public ErrorHolder(Throwable error) {
    l.e(error, "data");
    this.error = error;
  }

  public final Throwable getError() {
    return error;
  }

  public final void setError(Throwable error) {
    l.e(error, "<set-?>");
    this.error = error;
  }
}
