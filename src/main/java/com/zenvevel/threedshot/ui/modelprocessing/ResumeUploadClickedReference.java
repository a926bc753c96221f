package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.k;

/**
 * Forwards a no-argument invoke to onResumeUploadClicked on the receiver. The receiver must be a
 * ModelProcessingViewModel or the cast fails.
 */
final class ResumeUploadClickedReference extends k implements a {
    ResumeUploadClickedReference(Object receiver) {
        super(0, receiver, ModelProcessingViewModel.class, "onResumeUploadClicked", "onResumeUploadClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((ModelProcessingViewModel) this.o_2).onResumeUploadClicked();
        return p.a;
    }
}
