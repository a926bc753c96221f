/*
 * Unchecked exception that passes its message and cause straight to RuntimeException.
 */
package com.zenvevel.support;

public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
