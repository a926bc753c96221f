/*
 * Confirm handler for CancelVideoExportDialog. It dismisses the sheet first, then calls the stored
 * confirm callback if one was set; with no callback, the tap only dismisses.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ConfirmCancelExportClick extends Lambda implements Function0 {
    final CancelVideoExportDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        Function0 onConfirmClicked = CancelVideoExportDialog.getOnConfirmClicked(this.dialog);
        if (onConfirmClicked != null) {
            onConfirmClicked.invoke();
        }
        return Unit.INSTANCE;
    }
    
    ConfirmCancelExportClick(CancelVideoExportDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
