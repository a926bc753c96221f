package com.zenvevel.threedshot.uicomponents.imagecropper;

import android.graphics.Bitmap;

import com.zenvevel.functions.p;
import com.zenvevel.collections.l;

public final class ScaledBitmapRunnable implements Runnable {
	public final p callback;
	public final Bitmap bitmap;
	@Override
	public void run() {
		p result = this.callback;
		Bitmap bitmap = this.bitmap;
		l.e(result, "$result");
		// Always scales to 400 by 400 with filtering, so non-square sources are stretched. The
		// second argument is always null.
		result.invoke(Bitmap.createScaledBitmap(bitmap, 400, 400, true), (Object)null);
	}

	public ScaledBitmapRunnable(p callback, Bitmap bitmap) {
		this.callback = callback;
		this.bitmap = bitmap;
	}
}
