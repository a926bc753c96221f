/*
 * Keeps the suspended state of ModelCreateUseCase.performSuspend between resumptions. It has four
 * untyped slots for saved values, the last resumed result and a label. invokeSuspend calls
 * performSuspend again with this object as its continuation.
 */
package com.zenvevel.usecase2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.model.EditModel", f = "EditModel.kt", l = {33, 34, 37, 38}, m = "run")
final class EditModelContinuation extends InterceptingContinuation {

    @Override
    public final Object invokeSuspend(Object objct1) {
        result = objct1;
        // the sign bit marks the state machine as resuming
        label = label | 0x80000000;
        return useCase.performSuspend(null, this);
    }

    EditModelContinuation(ModelCreateUseCase modelCreateUseCase, Continuation<? super EditModelContinuation> continuation1) {
        super((Continuation) continuation1);
        // The use case to re-enter on each resume; it never changes after construction.
        useCase = modelCreateUseCase;
    }

    Object firstState;
    Object secondState;
    Object thirdState;
    Object fourthState;
    Object result;
    int label;
    final ModelCreateUseCase useCase;
}
