/*
 * Cancel handler for SaveChangesDialog. It only dismisses the sheet, so neither the save nor the
 * discard callback runs.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class SaveChangesCancelClick extends Lambda implements Function0 {
    final SaveChangesDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
    
    SaveChangesCancelClick(SaveChangesDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
