/*
 * Executor task that appends a caller's runnable to the renderer's after-draw queue instead of
 * running it, so the runnable runs only when the renderer processes that queue.
 */
package com.zenvevel.egl;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class PostRunnableAction extends Lambda implements Function0 {
	final PixelBuffer owner;
	final Runnable task;

	PostRunnableAction(PixelBuffer pixelBuffer, Runnable runnable) {
		super(0);
		this.owner = pixelBuffer;
		this.task = runnable;
	}

	@Override
	public Object invoke() {
		PixelBuffer.access$getRenderer$p(this.owner).queueAfterDraw(this.task);
		return Unit.INSTANCE;
	}
}
