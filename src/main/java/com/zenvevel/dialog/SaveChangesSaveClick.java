/*
 * Save handler for SaveChangesDialog. It dismisses the sheet first, then runs the save callback
 * given to the dialog's constructor.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class SaveChangesSaveClick extends Lambda implements Function0 {
    final SaveChangesDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        SaveChangesDialog.getOnSaveClicked(this.dialog).invoke();
        return Unit.INSTANCE;
    }
    
    SaveChangesSaveClick(SaveChangesDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
