/*
 * Executor task that installs a CaptureRunnable as the renderer's after-draw task, linking
 * rendered frames to the owner's bitmap read-back and result callback.
 */
package com.zenvevel.egl;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class RegisterListenerAction extends Lambda implements Function0 {
	final PixelBuffer owner;

	RegisterListenerAction(PixelBuffer pixelBuffer) {
		super(0);
		this.owner = pixelBuffer;
	}

	@Override
	public Object invoke() {
		PixelBuffer.access$getRenderer$p(this.owner).setAfterDrawTask(new CaptureRunnable(this.owner));
		return Unit.INSTANCE;
	}
}
