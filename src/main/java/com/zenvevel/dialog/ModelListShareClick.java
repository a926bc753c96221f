/*
 * Share handler for ModelListAccountDialog. It dismisses the sheet, then runs the current share
 * callback, which does nothing unless setOnShareClicked replaced it.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ModelListShareClick extends Lambda implements Function0 {
    final ModelListAccountDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        ModelListAccountDialog.getOnShareClicked(this.dialog).invoke();
        return Unit.INSTANCE;
    }
    
    ModelListShareClick(ModelListAccountDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
