/*
 * Logout handler for ModelListAccountDialog. It dismisses the sheet, then runs the dialog's
 * current logout callback, which does nothing unless setOnLogoutClicked replaced it.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ModelListLogoutClick extends Lambda implements Function0 {
    final ModelListAccountDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        ModelListAccountDialog.getOnLogoutClicked(this.dialog).invoke();
        return Unit.INSTANCE;
    }
    
    ModelListLogoutClick(ModelListAccountDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
