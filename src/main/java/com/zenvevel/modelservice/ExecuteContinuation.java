/*
 * Holds the suspended state of NetworkCall.execute so the call can be resumed later. invokeSuspend
 * stores the resumed value, flags the label and calls execute again with this object as its
 * continuation.
 */
package com.zenvevel.modelservice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(c = "com.zenvevel.common.cloud.service.Service", f = "IService.kt", l = 20, m = "execute$suspendImpl")
final class ExecuteContinuation extends InterceptingContinuation{

    @Override
    public final Object invokeSuspend(Object objct1) {
        result = objct1;
        // the sign bit marks the state machine as resuming
        label = label | 0x80000000;
        return owner.execute(null, this);
    }

    ExecuteContinuation(NetworkCall networkCall, Continuation continuation) {
        super(continuation);
        // The NetworkCall whose execute is called again on every resume; it is fixed at
        // construction.
        owner = networkCall;
    }
    Object service;
    Object result;
    int label;
    final NetworkCall owner;
}
