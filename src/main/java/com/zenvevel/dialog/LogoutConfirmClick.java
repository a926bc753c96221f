/*
 * Confirm handler for LogoutDialog. It calls the dialog's logout callback before dismissing it, so
 * the callback runs while the sheet is still showing.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class LogoutConfirmClick extends Lambda implements Function0 {
    final LogoutDialog dialog;
    
    @Override
    public Object invoke() {
        LogoutDialog.getOnLogoutClicked(this.dialog).invoke();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
    
    LogoutConfirmClick(LogoutDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
