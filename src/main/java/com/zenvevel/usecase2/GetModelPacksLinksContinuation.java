/*
 * Keeps the suspended state of ModelStatusUseCase.performSuspend between resumptions. It has three
 * untyped slots for saved values, the last resumed result and a label. invokeSuspend calls
 * performSuspend again with this object as its continuation.
 */
package com.zenvevel.usecase2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.model.GetModelPacksLinks", f = "GetModelPacksLinks.kt", l = {34, 32}, m = "run")
final class GetModelPacksLinksContinuation extends InterceptingContinuation {

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // the sign bit marks the state machine as resuming
        label = label | 0x80000000;
        // The double cast retypes this continuation to the List<ModelFileInfo> result type that
        // performSuspend declares. Because generics are erased, it is unchecked and does nothing
        // at run time.
        return useCase.performSuspend(null, (Continuation<? super java.util.List<com.zenvevel.model.ModelFileInfo>>) (Continuation) this);
    }

    GetModelPacksLinksContinuation(ModelStatusUseCase modelStatusUseCase, Continuation<? super GetModelPacksLinksContinuation> continuation) {
        super((Continuation) continuation);
        useCase = modelStatusUseCase;
    }

    Object firstState;
    Object secondState;
    Object thirdState;
    Object result;
    int label;
    final ModelStatusUseCase useCase;
}
