/*
 * Receives the float progress value that Callbacks.onProgress forwards unchanged.
 */
package com.zenvevel.nativeframework.callbacks;

public interface ProgressCallback {

    void onReceive(float progress);

}
