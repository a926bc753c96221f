/*
 * Executor task that draws one frame, first marking the renderer dirty when flush is true.
 */
package com.zenvevel.egl;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class ConditionalRenderAction extends Lambda implements Function0 {
	final boolean flush;
	final PixelBuffer owner;

	ConditionalRenderAction(boolean z, PixelBuffer pixelBuffer) {
		super(0);
		this.flush = z;
		this.owner = pixelBuffer;
	}

	@Override
	public Object invoke() {
		// With flush false the frame is drawn without marking the renderer dirty, which is the
		// same path RenderFrameAction takes.
		if (this.flush) {
			PixelBuffer.access$getRenderer$p(this.owner).markDirty();
		}
		PixelBuffer.access$drawFrame(this.owner);
		return Unit.INSTANCE;
	}
}
