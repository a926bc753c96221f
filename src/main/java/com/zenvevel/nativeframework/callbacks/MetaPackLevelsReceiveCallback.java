/*
 * Receives the int array that Callbacks.onMetaPackLevelsReceive forwards unchanged.
 */
package com.zenvevel.nativeframework.callbacks;

public interface MetaPackLevelsReceiveCallback {

    void onReceive(int[] data);

}
