/*
 * Fullscreen-share action of ModelOptionsDialog that dismisses the dialog first and then runs the
 * fullscreen share callback, in the same order as ShareClick.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class ShareFullscreenClick extends Lambda implements Function0 {
	final ModelOptionsDialog dialog;

	public Object invoke() {
		this.dialog.dismiss();
		ModelOptionsDialog.getOnFullscreenShareClicked(this.dialog).invoke();
		return Unit.INSTANCE;
	}

	ShareFullscreenClick(ModelOptionsDialog dialog) {
		super(0);
		this.dialog = dialog;
	}

}
