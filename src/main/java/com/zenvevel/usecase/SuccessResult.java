/*
 * Wraps a successful use case value unchanged; the value may be null.
 */
package com.zenvevel.usecase;

final class SuccessResult<Data> implements UseCaseResult<Data> {
  private final Data value;

  public SuccessResult(Data value) {
    this.value = value;
  }

  public final Data getValue() {
    return value;
  }
}
