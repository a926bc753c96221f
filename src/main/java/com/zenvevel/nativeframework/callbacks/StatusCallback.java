/*
 * Receives the int status code that Callbacks.onStatusComplete forwards.
 */
package com.zenvevel.nativeframework.callbacks;

public interface StatusCallback {

    void onReceive(int status);

}
