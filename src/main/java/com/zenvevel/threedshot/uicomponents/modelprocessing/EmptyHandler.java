package com.zenvevel.threedshot.uicomponents.modelprocessing;

/**
 * Shared no-argument handler that has no effect when invoked.
 */
final class EmptyHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
	public static final EmptyHandler INSTANCE = new EmptyHandler();

	EmptyHandler() {
		super(0);
	}

	@Override
	public Object invoke() {
		return com.zenvevel.hb.p.a;
	}
}
