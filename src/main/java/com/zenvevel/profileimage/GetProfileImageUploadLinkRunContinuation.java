/*
 * Coroutine continuation for UploadFileUseCase.performSuspend. L$0 and L$1 keep locals across
 * suspension points, result receives the resumed value and state holds the resume label.
 */
package com.zenvevel.profileimage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.file.GetProfileImageUploadLink", f = "GetProfileImageUploadLink.kt", l = {31, 31}, m = "run")
final class GetProfileImageUploadLinkRunContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object result;
    int state;
    final /* synthetic */ UploadFileUseCase this$0;

    GetProfileImageUploadLinkRunContinuation(UploadFileUseCase getProfileImageUploadLink, Continuation<? super GetProfileImageUploadLinkRunContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = getProfileImageUploadLink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption. performSuspend then reuses this
        // continuation instead of creating a fresh one, and continues from the saved label.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.performSuspend(null, this);
    }
}
