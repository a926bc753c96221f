/*
 * Shared no-op callback that CropHintView holds until setOnResetListener supplies a reset handler.
 */
package com.zenvevel.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class DefaultResetCallback extends Lambda implements Function0 {
	public static final DefaultResetCallback INSTANCE = new DefaultResetCallback();

	@Override
	public Object invoke() {
		return Unit.INSTANCE;
	}

	DefaultResetCallback() {
		super(0);
	}
}
