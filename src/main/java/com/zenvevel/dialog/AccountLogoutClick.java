/*
 * Click handler for a ModelOptionsDialog option. It runs the callback the dialog returns from
 * getOnSaveToGalleryClicked, and only then dismisses the dialog, so the callback runs while the
 * sheet is still open.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class AccountLogoutClick extends Lambda implements Function0 {
    final ModelOptionsDialog dialog;
    
    @Override
    public Object invoke() {
        ModelOptionsDialog.getOnSaveToGalleryClicked(this.dialog).invoke();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
    
    AccountLogoutClick(ModelOptionsDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
