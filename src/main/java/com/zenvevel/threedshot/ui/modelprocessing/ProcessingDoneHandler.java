package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.hb.p;
import com.zenvevel.functions.l;
import com.zenvevel.collections.m;

final class ProcessingDoneHandler extends m implements l {
    final ModelProcessingViewModel this$0;
    final ModelProcessingInfo $processingArgs;

    ProcessingDoneHandler(ModelProcessingViewModel modelProcessingViewModel, ModelProcessingInfo modelProcessingInfo) {
        super(1);
        this.this$0 = modelProcessingViewModel;
        this.$processingArgs = modelProcessingInfo;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((p) obj);
        return p.a;
    }

    /**
     * The argument is ignored. The model job is launched with the ModelProcessingInfo given at
     * construction, not one looked up at call time.
     */
    public final void invoke(p unit) {
        ModelProcessingViewModel.launchModelJob(this.this$0, this.$processingArgs);
    }
}
