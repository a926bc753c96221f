package com.zenvevel.threedshot.uicomponents.modelprocessing;

/**
 * Shared no-argument listener that has no effect when invoked.
 */
final class EmptyListener extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
	public static final EmptyListener INSTANCE = new EmptyListener();

	EmptyListener() {
		super(0);
	}

	@Override
	public Object invoke() {
		return com.zenvevel.hb.p.a;
	}
}
