/*
 * Receives the float array that Callbacks.onPostProcessingReceiveCropRectangle forwards unchanged.
 */
package com.zenvevel.nativeframework.callbacks;

public interface PostProcessingReceiveCropRectangleCallback {

    void onReceive(float[] data);

}
