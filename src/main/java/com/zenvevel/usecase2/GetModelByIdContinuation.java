/*
 * Keeps the suspended state of ModelBySkuUseCase.performSuspend between resumptions. It has three
 * untyped slots for saved values, the last resumed result and a label. invokeSuspend calls
 * performSuspend again with this object as its continuation.
 */
package com.zenvevel.usecase2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.model.GetModelById", f = "GetModelById.kt", l = {32, 32, 35, 41}, m = "run")
final class GetModelByIdContinuation extends InterceptingContinuation {

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks the state machine as resuming
        label = label | 0x80000000;
        return useCase.performSuspend(null, this);
    }

    GetModelByIdContinuation(ModelBySkuUseCase modelBySkuUseCase, Continuation<? super GetModelByIdContinuation> continuation) {
        super((Continuation) continuation);
        // The use case to re-enter on each resume; it never changes after construction.
        useCase = modelBySkuUseCase;
    }

    Object firstState;
    Object secondState;
    Object thirdState;
    Object result;
    int label;
    final ModelBySkuUseCase useCase;
}
