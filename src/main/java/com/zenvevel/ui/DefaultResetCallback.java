package com.zenvevel.ui;

import com.zenvevel.base.Unit;
import com.zenvevel.collections.Lambda;
import com.zenvevel.functions.Function0;

/**
 * Shared no-op reset listener, used until CropHintView gets its own.
 */
final class DefaultResetCallback extends Lambda implements Function0 {
	public static final DefaultResetCallback INSTANCE = new DefaultResetCallback();

	@Override
	public Object invoke() {
		return Unit.a;
	}

	DefaultResetCallback() {
		super(0);
	}
}
