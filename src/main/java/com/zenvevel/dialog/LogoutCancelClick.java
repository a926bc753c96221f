/*
 * Cancel handler for LogoutDialog. It only dismisses the sheet; the logout callback is not called.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class LogoutCancelClick extends Lambda implements Function0 {
    final LogoutDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
    
    LogoutCancelClick(LogoutDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
