/*
 * Single-method handler that receives a path string and can be written as a lambda.
 */
package com.zenvevel.nativeframework.callbacks;

public interface OnCameraImageSavedCallback {

    void onReceive(String path);

}
