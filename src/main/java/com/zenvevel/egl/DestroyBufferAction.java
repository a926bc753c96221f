/*
 * Executor task that tears down the bitmap, texture and EGL context. While the bitmap adjuster
 * reports a read in progress, it retries after 200 ms instead.
 */
package com.zenvevel.egl;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class DestroyBufferAction extends Lambda implements Function0 {
	final PixelBuffer owner;

	DestroyBufferAction(PixelBuffer pixelBuffer) {
		super(0);
		this.owner = pixelBuffer;
	}

	@Override
	public Object invoke() {
		if (PixelBuffer.access$getAdjuster$p(this.owner).inProgress.get()) {
			Log.e("PixelBuffer", "BitmapAdjuster is busy now...");
			// The retry goes through queueDestroy and so reaches the executor again; on a thread
			// with no Looper, no retry is scheduled.
			Looper myLooper = Looper.myLooper();
			if (myLooper != null) {
				new Handler(myLooper).postDelayed(new DestroyRunnable(this.owner), 200L);
			}
		} else {
			PixelBuffer.access$recycleBitmap(this.owner);
			PixelBuffer.access$getRenderer$p(this.owner).scheduleTextureDelete();
			PbufferEglContext eglHelper = PixelBuffer.access$getEglHelper$p(this.owner);
			if (eglHelper != null) {
				eglHelper.release();
			}
			// Cleared after the release, so the next createEglSurface builds a fresh context
			// without releasing this one a second time.
			PixelBuffer.access$getSurfaceReady$p(this.owner).set(false);
			Log.d("PixelBuffer", "Destroyed::         T::[" + Thread.currentThread().getName() + "]");
		}
		return Unit.INSTANCE;
	}
}
