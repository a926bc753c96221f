/*
 * Holds the suspended state of UploadModelUseCase.performSuspend between suspension points and
 * re-enters that method when the awaited work resumes.
 */
package com.zenvevel.usecase2;

@kotlin.coroutines.jvm.internal.DebugMetadata( c = "com.zenvevel.threedshot.domain.usecase.model.GetModelFilesUploadLinks", f = "GetModelFilesUploadLinks.kt", l = {58, 49}, m = "run"
)
final class GetModelFilesUploadLinksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Slots L$0 to L$6, I$0, F$0 and F$1 keep object, int and float locals alive across a
    // suspension, while label records which suspension point to continue from.
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    Object L$6;
    int I$0;
    float F$0;
    float F$1;
    Object result;
    int label;
    final UploadModelUseCase outer;

    GetModelFilesUploadLinksContinuation(UploadModelUseCase outer, kotlin.coroutines.Continuation<? super GetModelFilesUploadLinksContinuation> continuation) {
        super((kotlin.coroutines.Continuation)continuation);
        this.outer = outer;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label =((this.label | 0x80000000));
        return this.outer.performSuspend(null, this);
    }
}
