/*
 * Scales the held bitmap to a fixed 400x400 with filtering and passes it to the callback, with
 * null as the second argument.
 */
package com.zenvevel.threedshot.uicomponents.imagecropper;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScaledBitmapRunnable implements Runnable {
	public final Function2 callback;
	public final Bitmap bitmap;
	@Override
	public void run() {
		Function2 result = this.callback;
		Bitmap bitmap = this.bitmap;
		Intrinsics.checkNotNullParameter(result, "$result");
		// Aspect ratio is not kept: a 1200x800 input comes back as 400x400.
		result.invoke(Bitmap.createScaledBitmap(bitmap, 400, 400, true), (Object)null);
	}

	public ScaledBitmapRunnable(Function2 callback, Bitmap bitmap) {
		this.callback = callback;
		this.bitmap = bitmap;
	}
}
