package com.zenvevel.threedshot.uicomponents.modelprocessing;

/**
 * Shared no-argument callback that has no effect when invoked.
 */
final class EmptyCallback extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
	public static final EmptyCallback INSTANCE = new EmptyCallback();

	EmptyCallback() {
		super(0);
	}

	@Override
	public Object invoke() {
		return com.zenvevel.hb.p.a;
	}
}
