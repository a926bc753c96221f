/*
 * Executor task that draws one frame without first marking the renderer dirty, unlike
 * ConditionalRenderAction with flush set.
 */
package com.zenvevel.egl;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class RenderFrameAction extends Lambda implements Function0 {
	final PixelBuffer owner;

	RenderFrameAction(PixelBuffer pixelBuffer) {
		super(0);
		this.owner = pixelBuffer;
	}

	@Override
	public Object invoke() {
		PixelBuffer.access$drawFrame(this.owner);
		return Unit.INSTANCE;
	}
}
