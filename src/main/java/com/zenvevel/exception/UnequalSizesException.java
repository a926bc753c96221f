/*
 * Unchecked error reporting two byte sizes that were expected to match.
 */
package com.zenvevel.exception;

public class UnequalSizesException extends RuntimeException {
    public UnequalSizesException(long first, long second) {
        super(String.format("Unequal sizes: %s bytes and %s bytes", first, second));
    }
}
