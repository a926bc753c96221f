/*
 * Cancel handler for ModelListAccountDialog. It only dismisses the sheet and calls neither the
 * share nor the logout callback.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ModelListCancelClick extends Lambda implements Function0 {
    final ModelListAccountDialog dialog;
    
    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
    
    ModelListCancelClick(ModelListAccountDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
