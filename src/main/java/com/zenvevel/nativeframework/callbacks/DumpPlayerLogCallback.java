/*
 * Receives each log message that Callbacks.onDumpPlayerLog forwards.
 */
package com.zenvevel.nativeframework.callbacks;

public interface DumpPlayerLogCallback {

    void onReceive(String message);

}
