/*
 * Receives a numeric code with a text message from Callbacks.onCodeMessage.
 */
package com.zenvevel.nativeframework.callbacks;

public interface CodeMessageCallback {

    void onReceive(int code, String message);

}
