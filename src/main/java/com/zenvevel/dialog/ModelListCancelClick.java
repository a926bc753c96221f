package com.zenvevel.dialog;

import com.zenvevel.collections.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.lang.Unit;

final class ModelListCancelClick extends Lambda implements Function0 {
    final ModelListAccountDialog dialog;
    
    @Override
    public Object invoke() {
        // Only dismisses; neither the share nor the logout callback runs.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
    
    ModelListCancelClick(ModelListAccountDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
