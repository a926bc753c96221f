/*
 * Single-method handler that takes a Throwable and can be written as a lambda.
 */
package com.zenvevel.nativeframework.callbacks;

public interface DefaultThrowableCallback {

    void invoke(Throwable t);

}
