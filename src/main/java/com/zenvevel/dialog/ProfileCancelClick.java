/*
 * Cancel handler for UpdateProfileLogoDialog. It only dismisses the sheet; none of the image
 * callbacks run.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ProfileCancelClick extends Lambda implements Function0 {
    final UpdateProfileLogoDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
    
    ProfileCancelClick(UpdateProfileLogoDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
