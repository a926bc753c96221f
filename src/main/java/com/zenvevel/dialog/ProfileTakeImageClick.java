/*
 * Take-image handler for UpdateProfileLogoDialog. It dismisses the sheet, then passes the dialog's
 * current params to the take-image callback. The params value is null if setParams was never
 * called.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ProfileTakeImageClick extends Lambda implements Function0 {
    final UpdateProfileLogoDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        UpdateProfileLogoDialog.getOnTakeImageClicked(this.dialog).invoke(UpdateProfileLogoDialog.getParams(this.dialog));
        return Unit.INSTANCE;
    }
    
    ProfileTakeImageClick(UpdateProfileLogoDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
