/*
 * Success callback for the premium info request made in the view model's constructor. It passes
 * the result to loadAdvancedSettings, which starts the settings request.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

import com.zenvevel.model.PremiumInfo;

final class PremiumInfoHandlerRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    PremiumInfoHandlerRef(Object obj) {
        // The reference metadata names handlePremiumInfo, but invoke calls loadAdvancedSettings
        // directly.
        super(1, obj, AdvancedSettingsViewModel.class, "handlePremiumInfo", "handlePremiumInfo(Lcom/zenvevel/core/entity/PremiumInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        PremiumInfo premiumInfo = (PremiumInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumInfo, "p0");
        AdvancedSettingsViewModel.loadAdvancedSettings((AdvancedSettingsViewModel) this.receiver, premiumInfo);
        return kotlin.Unit.INSTANCE;
    }
}
