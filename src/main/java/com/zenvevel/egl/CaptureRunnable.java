/*
 * Reads the rendered frame into the owner's current bitmap. It passes that bitmap to the result
 * callback only when a bitmap exists and readBitmapFromGL reports success.
 */
package com.zenvevel.egl;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureRunnable implements Runnable {
	public final PixelBuffer owner;

	public CaptureRunnable(
			PixelBuffer owner
	) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		PixelBuffer owner = this.owner;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		// Any failure, including one thrown by the callback, is printed and swallowed, so run
		// never throws to its caller.
		try {
			Bitmap bitmap = PixelBuffer.access$getBitmap$p(owner);
			if (bitmap != null && PixelBuffer.access$getAdjuster$p(owner).readBitmapFromGL(bitmap)) {
				PixelBuffer.access$getResult$p(owner).invoke(bitmap);
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}
}
