/*
 * Keeps the suspended state of SessionUseCase.performSuspend between resumptions. It has a single
 * untyped slot for a saved value, the last resumed result and a label. invokeSuspend calls
 * performSuspend again with this object as its continuation.
 */
package com.zenvevel.usecase2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.model.GetModelWebViewParams", f = "GetModelWebViewParams.kt", l = 29, m = "run")
final class GetModelWebViewParamsContinuation extends InterceptingContinuation {

    @Override
    public final Object invokeSuspend(Object objct1) {
        result = objct1;
        // the sign bit marks the state machine as resuming
        label = label | 0x80000000;
        return useCase.performSuspend(null, this);
    }

    GetModelWebViewParamsContinuation(SessionUseCase sessionUseCase, Continuation<? super GetModelWebViewParamsContinuation> continuation) {
        super((Continuation) continuation);
        // The use case to re-enter on each resume; it never changes after construction.
        useCase = sessionUseCase;
    }
    
    Object firstState;
    Object result;
    int label;
    final SessionUseCase useCase;
}
