/*
 * Keeps the suspended state of GetModelByTokenUseCase.performSuspend in three object slots and a
 * label, and re-enters that method on resumption.
 */
package com.zenvevel.usecase2;

@kotlin.coroutines.jvm.internal.DebugMetadata( c = "com.zenvevel.threedshot.domain.usecase.model.GetModelIdUseCase", f = "GetModelIdUseCase.kt", l = {43, 43, 48, 58}, m = "run"
)
final class GetModelIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int label;
    final GetModelByTokenUseCase outer;

    GetModelIdContinuation(GetModelByTokenUseCase outer, kotlin.coroutines.Continuation<? super GetModelIdContinuation> continuation) {
        super((kotlin.coroutines.Continuation)continuation);
        this.outer = outer;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so performSuspend continues from the
        // saved state. Params is null because that state lives in this object.
        this.label =((this.label | 0x80000000));
        return this.outer.performSuspend(null, this);
    }
}
