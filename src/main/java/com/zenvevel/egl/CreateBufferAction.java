/*
 * Executor task that sizes the offscreen target. It replaces the bitmap, builds a new EGL pbuffer
 * surface of the same width and height, then requests a flushed render.
 */
package com.zenvevel.egl;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class CreateBufferAction extends Lambda implements Function0 {
	final PixelBuffer owner;
	final int width;
	final int height;

	CreateBufferAction(PixelBuffer pixelBuffer, int i, int i2) {
		super(0);
		this.owner = pixelBuffer;
		this.width = i;
		this.height = i2;
	}

	@Override
	public Object invoke() {
		PixelBuffer.access$createBitmap(this.owner, this.width, this.height);
		// The surface must exist before the render request below, otherwise drawFrame finds no EGL
		// context and reschedules itself.
		PixelBuffer.access$createEglSurface(this.owner, this.width, this.height);
		PixelBuffer.requestRender$default(this.owner, false, 1);
		Log.d("PixelBuffer", "Created::rendering   w " + this.width + "  h " + this.height);
		return Unit.INSTANCE;
	}
}
