/*
 * One-argument callback that, when invoked with Unit, starts the model job for the view model and
 * the ModelProcessingInfo captured at construction.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProcessingDoneHandler extends Lambda implements Function1 {
    final ModelProcessingViewModel this$0;
    final ModelProcessingInfo $processingArgs;

    ProcessingDoneHandler(ModelProcessingViewModel modelProcessingViewModel, ModelProcessingInfo modelProcessingInfo) {
        super(1);
        this.this$0 = modelProcessingViewModel;
        this.$processingArgs = modelProcessingInfo;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts its argument to Unit, so any other argument throws
        // ClassCastException; the Unit value itself is never read.
        invoke((Unit) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit unit) {
        ModelProcessingViewModel.launchModelJob(this.this$0, this.$processingArgs);
    }
}
