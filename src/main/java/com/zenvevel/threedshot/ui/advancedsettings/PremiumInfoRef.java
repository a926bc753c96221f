package com.zenvevel.threedshot.ui.advancedsettings;

import com.zenvevel.model.PremiumInfo;

/**
 * Used after a successful save: it reloads the settings with fresh premium info, which adds the
 * mediator sources again.
 */
final class PremiumInfoRef extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    PremiumInfoRef(Object obj) {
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
