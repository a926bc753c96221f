/*
 * Keeps the suspended state of ModelPageUseCase.performSuspend between resumptions. It has three
 * object slots and two int slots for saved values, the last resumed result and a label.
 * invokeSuspend calls performSuspend again with this object as its continuation.
 */
package com.zenvevel.usecase2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.model.GetModelList", f = "GetModelList.kt", l = {38, 34}, m = "run")
final class GetModelListContinuation extends InterceptingContinuation {

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks the state machine as resuming
        label = label | 0x80000000;
        return useCase.performSuspend(null, this);
    }

    GetModelListContinuation(ModelPageUseCase modelPageUseCase, Continuation<? super GetModelListContinuation> continuation) {
        super((Continuation) continuation);
        useCase = modelPageUseCase;
    }
    Object firstState;
    Object secondState;
    Object thirdState;
    // Two int slots for primitive values saved across a suspension.
    int stateIndex;
    int secondIndex;
    Object result;
    int label;
    final ModelPageUseCase useCase;
}
