/*
 * Click handler for a ModelOptionsDialog option. It runs the callback the dialog returns from
 * getOnDeleteClicked, then dismisses the dialog, so the callback fires before the sheet closes.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class AccountSecondaryClick extends Lambda implements Function0 {
    final ModelOptionsDialog dialog;
    
    @Override
    public Object invoke() {
        ModelOptionsDialog.getOnDeleteClicked(this.dialog).invoke();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
    
    AccountSecondaryClick(ModelOptionsDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
