/*
 * Compares the four edited values against the view model's saved fields. The values sit in Refs
 * shared with the token, upload, access type and background observers, which call this after each
 * change and put the result into the mediator.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

// Tells whether any edited value differs from the last saved settings.
final class HasChangesLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.internal.Ref.ObjectRef modelToken;
    final AdvancedSettingsViewModel viewModel;
    final kotlin.jvm.internal.Ref.BooleanRef modelIsUpload;
    final kotlin.jvm.internal.Ref.ObjectRef modelAccessType;
    final kotlin.jvm.internal.Ref.ObjectRef modelBackground;

    HasChangesLambda(kotlin.jvm.internal.Ref.ObjectRef objectRef, AdvancedSettingsViewModel advancedSettingsViewModel, kotlin.jvm.internal.Ref.BooleanRef booleanRef, kotlin.jvm.internal.Ref.ObjectRef objectRef2, kotlin.jvm.internal.Ref.ObjectRef objectRef3) {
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
        // Token, upload flag and background use null-safe equality, and the access type uses
        // reference comparison; any mismatch gives true, as with saved token abc and edited abd. A
        // null saved upload flag never equals the boxed flag, so it also gives true.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.modelToken.element, AdvancedSettingsViewModel.getSavedToken(this.viewModel)) || !kotlin.jvm.internal.Intrinsics.areEqual((Boolean) this.modelIsUpload.element, AdvancedSettingsViewModel.getSavedIsUpload(this.viewModel)) || this.modelAccessType.element != AdvancedSettingsViewModel.getAccessType(this.viewModel) || !kotlin.jvm.internal.Intrinsics.areEqual(this.modelBackground.element, AdvancedSettingsViewModel.getSavedBackground(this.viewModel))) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
