/*
 * Abort button action of StopProcessConfirmationDialog: it runs the abort callback and then
 * dismisses the dialog.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class AbortAndExitClick extends Lambda implements Function0 {
	final StopProcessConfirmationDialog dialog;

	public Object invoke() {
		StopProcessConfirmationDialog.getOnAbortProcessClicked(this.dialog).invoke();
		this.dialog.dismiss();
		return Unit.INSTANCE;
	}

	AbortAndExitClick(StopProcessConfirmationDialog dialog) {
		// Arity 0 marks a no-argument Kotlin lambda.
		super(0);
		this.dialog = dialog;
	}

}
