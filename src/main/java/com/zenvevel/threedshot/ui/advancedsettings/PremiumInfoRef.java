/*
 * Success callback for the premium info request that ResetStateLambda repeats after a save. Like
 * the constructor's callback, it forwards the result to loadAdvancedSettings to reload the
 * settings.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

import com.zenvevel.model.PremiumInfo;

final class PremiumInfoRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    PremiumInfoRef(Object obj) {
        // Its metadata names handlePremiumInfo; invoke calls loadAdvancedSettings.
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
