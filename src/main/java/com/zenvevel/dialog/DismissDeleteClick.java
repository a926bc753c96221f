/*
 * Dismisses a StopUploadDialog without running its stop-upload callback, unlike DeleteClick.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class DismissDeleteClick extends Lambda implements Function0 {
	final StopUploadDialog dialog;

	public Object invoke() {
		this.dialog.dismiss();
		return Unit.INSTANCE;
	}

	DismissDeleteClick(StopUploadDialog dialog) {
		super(0);
		this.dialog = dialog;
	}

}
