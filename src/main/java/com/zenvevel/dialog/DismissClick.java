/*
 * Cancel button action of StopProcessConfirmationDialog: it runs the optional dismiss callback,
 * then dismisses the dialog.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class DismissClick extends Lambda implements Function0 {
	final StopProcessConfirmationDialog dialog;

	public Object invoke() {
		Function0 onDismiss = StopProcessConfirmationDialog.getOnDismissClicked(this.dialog);
		// The callback is null whenever the dialog came from the default-arguments constructor,
		// and then only the dismissal happens.
		if(onDismiss != null) {
			onDismiss.invoke();
		}

		this.dialog.dismiss();
		return Unit.INSTANCE;
	}

	DismissClick(StopProcessConfirmationDialog dialog) {
		super(0);
		this.dialog = dialog;
	}

}
