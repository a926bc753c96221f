/*
 * Success callback for the settings load started in loadAdvancedSettings. It carries the premium
 * info fetched earlier and hands it, with the loaded settings, to applyAdvancedSettingsInfo, which
 * publishes the values and rebuilds change tracking.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

import com.zenvevel.model.AdvancedSettingsInfo;
import com.zenvevel.model.PremiumInfo;

final class AdvancedSettingsInfoLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final AdvancedSettingsViewModel viewModel;
    final PremiumInfo premiumInfo;

    AdvancedSettingsInfoLambda(AdvancedSettingsViewModel advancedSettingsViewModel, PremiumInfo premiumInfo2) {
        super(1);
        this.viewModel = advancedSettingsViewModel;
        this.premiumInfo = premiumInfo2;
    }

    @Override
    public final Object invoke(Object obj) {
        AdvancedSettingsInfo advancedSettingsInfo = (AdvancedSettingsInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(advancedSettingsInfo, "advancedSettingsInfo");
        // The premium info is captured at construction because the settings callback receives only
        // the AdvancedSettingsInfo.
        AdvancedSettingsViewModel.applyAdvancedSettingsInfo(this.viewModel, advancedSettingsInfo, this.premiumInfo);
        return kotlin.Unit.INSTANCE;
    }
}
