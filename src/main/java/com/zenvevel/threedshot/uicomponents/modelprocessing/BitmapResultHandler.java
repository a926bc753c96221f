/*
 * Receives the outcome of a bitmap job for a ModelProcessingPanel. A bitmap means success: it is
 * stored on the remove-background params, and the panel's onFinished is called with the captured
 * processing info. Otherwise, the panel's onTextChanged receives an error message.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import android.graphics.Bitmap;

import com.zenvevel.common.exception.ZenvevelUnexpectedException;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.ui.modelprocessing.RemoveBackgroundParams;

final class BitmapResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

	final RemoveBackgroundParams target;

	final ModelProcessingPanel owner;
	final ModelProcessingInfo state;

	public final void invoke(Bitmap bitmap, Throwable err) {
		// A non-null bitmap takes precedence even if an error is also passed; in that case the
		// error is ignored.
		if (bitmap != null) {
			this.target.setModelBackgroundBitmap(bitmap);
			kotlin.jvm.functions.Function1 onFinished = this.owner.getOnFinished();
			onFinished.invoke(this.state);
		} else {
			kotlin.jvm.functions.Function1 onTextChanged = this.owner.getOnTextChanged();
			String errorMessage;
			if (err == null) {
				errorMessage = null;
			} else {
				errorMessage = err.getLocalizedMessage();
			}

			String message = errorMessage;
			// When there is no error, or it has no localized message, a fresh generic
			// unexpected-error exception supplies the fallback text.
			if (errorMessage == null) {
				message = (new ZenvevelUnexpectedException("")).getLocalizedMessage();
			}

			onTextChanged.invoke(message);
		}

	}

	@Override
	public Object invoke(Object bitmap, Object err) {
		this.invoke((Bitmap)bitmap, (Throwable)err);
		return kotlin.Unit.INSTANCE;
	}

	BitmapResultHandler(RemoveBackgroundParams target, ModelProcessingPanel owner, ModelProcessingInfo state) {
		super(2);
		this.target = target;
		this.owner = owner;
		this.state = state;
	}
}
