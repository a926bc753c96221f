package com.zenvevel.threedshot.ui.advancedsettings;

import com.zenvevel.model.PremiumInfo;

/**
 * Used by the constructor: once premium info arrives, it loads the settings with that info.
 */
final class PremiumInfoHandlerRef extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    PremiumInfoHandlerRef(Object obj) {
        super(1, obj, AdvancedSettingsViewModel.class, "handlePremiumInfo", "handlePremiumInfo(Lcom/zenvevel/core/entity/PremiumInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        PremiumInfo premiumInfo = (PremiumInfo) obj;
        com.zenvevel.ub.l.e(premiumInfo, "p0");
        AdvancedSettingsViewModel.loadAdvancedSettings((AdvancedSettingsViewModel) this.o, premiumInfo);
        return com.zenvevel.hb.p.a;
    }
}
