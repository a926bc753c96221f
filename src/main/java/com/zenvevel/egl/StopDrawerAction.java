/*
 * Executor task that clears the renderer's queued tasks and leaves the EGL context, surface state
 * and bitmap as they are.
 */
package com.zenvevel.egl;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class StopDrawerAction extends Lambda implements Function0 {
	final PixelBuffer owner;

	StopDrawerAction(PixelBuffer pixelBuffer) {
		super(0);
		this.owner = pixelBuffer;
	}

	@Override
	public Object invoke() {
		PixelBuffer.access$getRenderer$p(this.owner).clearTasks();
		return Unit.INSTANCE;
	}
}
