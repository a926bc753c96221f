/*
 * Zero-argument function reference bound to a ModelProcessingViewModel receiver; the superclass
 * gets the name and signature of onResumeUploadClicked, while invoking it calls
 * refreshUploadProgress on the receiver.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ResumeUploadClickedReference extends FunctionReferenceImpl implements Function0 {
    ResumeUploadClickedReference(Object receiver) {
        super(0, receiver, ModelProcessingViewModel.class, "onResumeUploadClicked", "onResumeUploadClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((ModelProcessingViewModel) this.receiver).refreshUploadProgress();
        return Unit.INSTANCE;
    }
}
