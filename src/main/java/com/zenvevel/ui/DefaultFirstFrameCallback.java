/*
 * Shared no-op callback that CropHintView holds until a first frame listener is set, so clicks
 * before then do nothing.
 */
package com.zenvevel.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class DefaultFirstFrameCallback extends Lambda implements Function0 {
	public static final DefaultFirstFrameCallback INSTANCE = new DefaultFirstFrameCallback();

	@Override
	public Object invoke() {
		return Unit.INSTANCE;
	}

	DefaultFirstFrameCallback() {
		super(0);
	}
}
