/*
 * Delayed retry for drawFrame. It requests a render with the default flag, so the renderer is
 * marked dirty and a draw is queued again.
 */
package com.zenvevel.egl;

import kotlin.jvm.internal.Intrinsics;

public final class QueueRenderRunnable implements Runnable {
	public final PixelBuffer owner;

	public QueueRenderRunnable(
			PixelBuffer owner
	) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		PixelBuffer owner = this.owner;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		PixelBuffer.requestRender$default(owner, false, 1);
	}
}
