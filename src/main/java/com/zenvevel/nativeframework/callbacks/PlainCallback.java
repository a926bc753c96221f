/*
 * Handler for events with no payload, dispatched by Callbacks.onPlainCall.
 */
package com.zenvevel.nativeframework.callbacks;

public interface PlainCallback {

    void onReceive();

}
