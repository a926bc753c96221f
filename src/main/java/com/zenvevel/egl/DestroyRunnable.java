/*
 * Delayed retry for teardown. It queues a fresh destroy task on the owner, and that task checks
 * again whether the bitmap adjuster is busy.
 */
package com.zenvevel.egl;

import kotlin.jvm.internal.Intrinsics;

public final class DestroyRunnable implements Runnable {
	public final PixelBuffer owner;

	public DestroyRunnable(
			PixelBuffer owner
	) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		PixelBuffer owner = this.owner;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		owner.queueDestroy();
	}
}
