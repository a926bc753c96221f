/*
 * Receives a progress value with a text message through Callbacks.onProgressWithMessage.
 */
package com.zenvevel.nativeframework.callbacks;

public interface ProgressWithMessageCallback {

    void onReceive(float progress, String message);

}
