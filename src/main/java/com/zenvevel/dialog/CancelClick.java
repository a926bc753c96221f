/*
 * Cancel button action of ModelOptionsDialog: it dismisses the dialog without running any
 * callback.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class CancelClick extends Lambda implements Function0 {
	final ModelOptionsDialog dialog;

	public Object invoke() {
		this.dialog.dismiss();
		return Unit.INSTANCE;
	}

	CancelClick(ModelOptionsDialog dialog) {
		super(0);
		this.dialog = dialog;
	}

}
