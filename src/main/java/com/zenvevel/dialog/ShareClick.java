/*
 * Share action of ModelOptionsDialog that dismisses the dialog before running the share callback,
 * the reverse of the save and embed actions.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class ShareClick extends Lambda implements Function0 {
	final ModelOptionsDialog dialog;

	public Object invoke() {
		this.dialog.dismiss();
		ModelOptionsDialog.getOnShareClicked(this.dialog).invoke();
		return Unit.INSTANCE;
	}

	ShareClick(ModelOptionsDialog dialog) {
		super(0);
		this.dialog = dialog;
	}

}
