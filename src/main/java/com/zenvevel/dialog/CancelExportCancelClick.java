/*
 * Cancel handler for CancelVideoExportDialog. It only dismisses the dialog and returns Unit, so
 * the confirm callback is never called from this path.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class CancelExportCancelClick extends Lambda implements Function0 {
    final CancelVideoExportDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
    
    CancelExportCancelClick(CancelVideoExportDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
