/*
 * Runs ModelOptionsDialog's save-to-gallery callback and then dismisses the dialog. The dialog's
 * constructor has already checked the callback for null.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class SaveToGalleryClick extends Lambda implements Function0 {
	final ModelOptionsDialog dialog;

	public Object invoke() {
		ModelOptionsDialog.getOnSaveToGalleryClicked(this.dialog).invoke();
		this.dialog.dismiss();
		return Unit.INSTANCE;
	}

	SaveToGalleryClick(ModelOptionsDialog dialog) {
		super(0);
		this.dialog = dialog;
	}

}
