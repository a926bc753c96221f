/*
 * Success callback of the token check in save. It receives the check's Boolean result, picks the
 * access type to submit, and calls submitSettings with the values captured when save ran.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.model.AccessType;

final class TokenVerifiedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final AccessType accessType;
    final AdvancedSettingsViewModel viewModel;
    final String token;
    /**
     * Despite its name, save passes the upload flag here, and it is submitted as uploadZoomData.
     */
    final boolean isPremium;
    final String background;

    TokenVerifiedLambda(AccessType accessType2, AdvancedSettingsViewModel advancedSettingsViewModel, String str, boolean z, String str2) {
        super(1);
        this.accessType = accessType2;
        this.viewModel = advancedSettingsViewModel;
        this.token = str;
        this.isPremium = z;
        this.background = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        AccessType accessType2;
        // Without a verified premium token the model access falls back to public.
        AccessType nullIfFalse = ViewExtensionsKt.nullIfFalse((Boolean) obj, this.accessType);
        // nullIfFalse gets the check result and the edited type; a null result means PUBLIC is
        // submitted instead.
        if (nullIfFalse != null) {
            accessType2 = nullIfFalse;
        } else {
            accessType2 = AccessType.PUBLIC;
        }
        AdvancedSettingsViewModel.submitSettings(this.viewModel, this.token, this.isPremium, accessType2, this.background);
        return kotlin.Unit.INSTANCE;
    }
}
