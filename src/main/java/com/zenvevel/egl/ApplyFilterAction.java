/*
 * Executor task that hands a filter to the renderer, so the filter is applied after the renderer's
 * next draw rather than at once.
 */
package com.zenvevel.egl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.filter.Filter;
import com.zenvevel.functions.Function0;
import com.zenvevel.render.GlRenderer;

import java.util.Objects;

final class ApplyFilterAction extends Lambda implements Function0 {
	final PixelBuffer owner;
	final Filter filter;

	ApplyFilterAction(PixelBuffer pixelBuffer, Filter filter) {
		super(0);
		this.owner = pixelBuffer;
		this.filter = filter;
	}

	@Override
	public Object invoke() {
		GlRenderer renderer = PixelBuffer.access$getRenderer$p(this.owner);
		final Filter filter = this.filter;
		Objects.requireNonNull(renderer);
		Intrinsics.checkNotNullParameter(filter, "filter");
		// The renderer and filter are captured as locals, so the queued call uses the filter given
		// at construction even if the owner's filter changes later.
		renderer.queueAfterDraw(() -> GlRenderer.applyFilter(renderer, filter));
		return Unit.INSTANCE;
	}
}
