/*
 * Remove handler for UpdateProfileLogoDialog. It dismisses the sheet, then runs the remove-image
 * callback. It is attached only when setRemoveCurrentVisible(true) is called.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ProfileRemoveCurrentClick extends Lambda implements Function0 {
    final UpdateProfileLogoDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        UpdateProfileLogoDialog.getOnRemoveImageClicked(this.dialog).invoke();
        return Unit.INSTANCE;
    }
    
    ProfileRemoveCurrentClick(UpdateProfileLogoDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
