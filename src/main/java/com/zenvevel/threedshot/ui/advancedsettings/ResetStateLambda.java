/*
 * Success callback of the settings submit; the Unit it receives is not used.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

import com.zenvevel.usecase.UseCaseExtensionsKt;

// Runs after the settings were saved: reloads them and clears the change and loading flags.
final class ResetStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final AdvancedSettingsViewModel viewModel;

    ResetStateLambda(AdvancedSettingsViewModel advancedSettingsViewModel) {
        super(1);
        this.viewModel = advancedSettingsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        // The sources go first because the reload ends in applyAdvancedSettingsInfo, which adds
        // the same LiveData with new observers, and addSource throws if the old ones are still
        // registered.
        AdvancedSettingsViewModel.removeSources(this.viewModel);
        UseCaseExtensionsKt.executeUnitWithSuccessCallback(AdvancedSettingsViewModel.getPremiumInfoUseCase(this.viewModel), new PremiumInfoRef(this.viewModel));
        // Both flags are posted false right away; the reloaded sources recompute the change flag
        // when they next emit.
        AdvancedSettingsViewModel.getMediator(this.viewModel).postValue(Boolean.FALSE);
        AdvancedSettingsViewModel.getLoading(this.viewModel).postValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
