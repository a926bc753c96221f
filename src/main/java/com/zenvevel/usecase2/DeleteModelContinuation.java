/*
 * Keeps the suspended state of ModelUpdateUseCase.performSuspend between resumptions. It has three
 * untyped slots for saved values, the last resumed result and a label. invokeSuspend calls
 * performSuspend again with this object as its continuation.
 */
package com.zenvevel.usecase2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.model.DeleteModel", f = "DeleteModel.kt", l = {33, 37}, m = "run")
final class DeleteModelContinuation extends InterceptingContinuation {

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // the sign bit marks the state machine as resuming
        label = label | 0x80000000;
        return useCase.performSuspend(null, this);
    }

    DeleteModelContinuation(ModelUpdateUseCase modelUpdateUseCase, Continuation<? super DeleteModelContinuation> continuation) {
        super((Continuation) continuation);
        // The use case to re-enter on each resume; it never changes after construction.
        useCase = modelUpdateUseCase;
    }

    Object firstState;
    Object secondState;
    Object thirdState;
    Object result;
    int label;
    final ModelUpdateUseCase useCase;
}
