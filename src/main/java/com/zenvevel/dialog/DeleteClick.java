/*
 * Click action for StopUploadDialog that runs its stop-upload callback first and then dismisses
 * the dialog.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class DeleteClick extends Lambda implements Function0 {
	final StopUploadDialog dialog;

	public Object invoke() {
		StopUploadDialog.getOnStopUploadClicked(this.dialog).invoke();
		this.dialog.dismiss();
		return Unit.INSTANCE;
	}

	DeleteClick(StopUploadDialog dialog) {
		super(0);
		this.dialog = dialog;
	}

}
