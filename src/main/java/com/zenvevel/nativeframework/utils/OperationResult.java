/*
 * Lists the possible outcomes of an operation: success, cancellation, failure, or rejected
 * options.
 */
package com.zenvevel.nativeframework.utils;

public enum OperationResult {
    success,
    cancelled,
    failed,
    invalidOptions
}
