/*
 * Gallery handler for UpdateProfileLogoDialog. It dismisses the sheet, then passes the dialog's
 * current params to the pick-from-gallery callback. The params value is null if setParams was
 * never called.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ProfileGalleryClick extends Lambda implements Function0 {
    final UpdateProfileLogoDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        UpdateProfileLogoDialog.getOnPickFromGalleryClicked(this.dialog).invoke(UpdateProfileLogoDialog.getParams(this.dialog));
        return Unit.INSTANCE;
    }
    
    ProfileGalleryClick(UpdateProfileLogoDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
