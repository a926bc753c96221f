package com.zenvevel.threedshot.ui.advancedsettings;

// Tells whether any edited value differs from the last saved settings.
final class HasChangesLambda extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
    final com.zenvevel.ub.w modelToken;
    final AdvancedSettingsViewModel viewModel;
    final com.zenvevel.ub.s modelIsUpload;
    final com.zenvevel.ub.w modelAccessType;
    final com.zenvevel.ub.w modelBackground;

    HasChangesLambda(com.zenvevel.ub.w objectRef, AdvancedSettingsViewModel advancedSettingsViewModel, com.zenvevel.ub.s booleanRef, com.zenvevel.ub.w objectRef2, com.zenvevel.ub.w objectRef3) {
        super(0);
        this.modelToken = objectRef;
        this.viewModel = advancedSettingsViewModel;
        this.modelIsUpload = booleanRef;
        this.modelAccessType = objectRef2;
        this.modelBackground = objectRef3;
    }

    @Override
    public final Object invoke() {
        boolean z;
        // True if any of the four values differs from its saved counterpart, with access type
        // compared by reference. Example: a change to only the background gives true.
        if (!com.zenvevel.ub.l.a(this.modelToken.m, AdvancedSettingsViewModel.getSavedToken(this.viewModel)) || !com.zenvevel.ub.l.a((Boolean) this.modelIsUpload.m, AdvancedSettingsViewModel.getSavedIsUpload(this.viewModel)) || this.modelAccessType.m != AdvancedSettingsViewModel.getAccessType(this.viewModel) || !com.zenvevel.ub.l.a(this.modelBackground.m, AdvancedSettingsViewModel.getSavedBackground(this.viewModel))) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
