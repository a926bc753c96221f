/*
 * Receives four float parameters that Callbacks forwards in the same order.
 */
package com.zenvevel.nativeframework.callbacks;

public interface PostProcessingReceiveColorMatrixParametersCallback {

    void onReceive(float a, float b, float c, float d);

}
