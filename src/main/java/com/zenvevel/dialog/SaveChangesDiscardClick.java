/*
 * Discard handler for SaveChangesDialog. It dismisses the sheet first, then runs the discard
 * callback given to the dialog's constructor.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class SaveChangesDiscardClick extends Lambda implements Function0 {
    final SaveChangesDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        SaveChangesDialog.getOnDiscardClicked(this.dialog).invoke();
        return Unit.INSTANCE;
    }
    
    SaveChangesDiscardClick(SaveChangesDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
