/*
 * Receives the boolean outcome that Callbacks.onDumpPlayerComplete forwards.
 */
package com.zenvevel.nativeframework.callbacks;

public interface DumpPlayerCompleteCallback {

    void onReceive(boolean isGood);

}
