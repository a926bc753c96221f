/*
 * Copies a premium flag onto the premium info held in the view model's current processing info.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.model.PremiumInfo;

final class ProcessingFlagSetter extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final ModelProcessingViewModel viewModel;

    ProcessingFlagSetter(ModelProcessingViewModel modelProcessingViewModel) {
        super(1);
        this.viewModel = modelProcessingViewModel;
    }

    @Override
    public Unit invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Nothing happens if there is no processing info yet or if it has no premium info. The object
     * is changed in place and no new value is posted, so observers of the processing info are not
     * notified.
     */
    public final void invoke(boolean isPremium) {
        ModelProcessingInfo processingInfo = (ModelProcessingInfo) ModelProcessingViewModel.getProcessingInfo(this.viewModel).getValue();
        PremiumInfo premiumInfo = processingInfo == null ? null : processingInfo.getPremiumInfo();
        if (premiumInfo == null) {
            return;
        }
        premiumInfo.setTokenPremium(isPremium);
    }
}
