/*
 * Function reference that calls onUploadCanceled on the view model held as receiver and returns
 * Unit.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class UploadCanceledReference extends FunctionReferenceImpl implements Function0 {

    @Override
    public Object invoke() {
        ((ModelProcessingViewModel) this.receiver).onUploadCanceled();
        return Unit.INSTANCE;
    }

    UploadCanceledReference(Object receiver) {
        // The name and signature arguments identify the target method for Kotlin reflection.
        super(0, receiver, ModelProcessingViewModel.class, "onUploadCanceled", "onUploadCanceled()V", 0);
    }

}
