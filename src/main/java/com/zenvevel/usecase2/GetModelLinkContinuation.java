/*
 * Keeps the suspended state of FetchModelUseCase.performSuspend in two object slots and a label,
 * and re-enters that method when awaited work resumes.
 */
package com.zenvevel.usecase2;

@kotlin.coroutines.jvm.internal.DebugMetadata( c = "com.zenvevel.threedshot.domain.usecase.model.GetModelLink", f = "GetModelLink.kt", l = {29, 29}, m = "run"
)
final class GetModelLinkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final FetchModelUseCase outer;

    GetModelLinkContinuation(FetchModelUseCase outer, kotlin.coroutines.Continuation<? super GetModelLinkContinuation> continuation) {
        super((kotlin.coroutines.Continuation)continuation);
        this.outer = outer;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label flags a resumption rather than a fresh call, and the null params
        // rely on state already saved here.
        this.label =((this.label | 0x80000000));
        return this.outer.performSuspend(null, this);
    }
}
